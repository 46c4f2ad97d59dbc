package com.rw.xingkong.mine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rw.xingkong.ImageShareAty;
import com.rw.xingkong.LoginAty;
import com.rw.xingkong.R;
import com.rw.xingkong.mine.activity.AboutOurAty;
import com.rw.xingkong.mine.activity.EditProfileAty;
import com.rw.xingkong.mine.activity.StudyTipAty;
import com.rw.xingkong.mine.activity.SysNoticeAty;
import com.rw.xingkong.mine.activity.WebsiteWebViewAty;
import com.rw.xingkong.model.SysConfig;
import com.rw.xingkong.study.activity.SendQuestionAty;
import com.rw.xingkong.study.presenter.SharePresenter;
import com.rw.xingkong.study.presenter.StudyPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.Constants;
import com.rw.xingkong.util.DialogUtils;
import com.rw.xingkong.util.FileLoadUtil;
import com.rw.xingkong.util.GlideUtil;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.PermissionHelper;
import com.rw.xingkong.util.VersionChecker;
import com.umeng.socialize.UMShareAPI;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The host activity must be a BaseActivity: initListener and several click cases cast
 * getActivity() to it for injection, dialogs and toasts.
 */
public class MineFragent extends Fragment implements EasyPermissions.PermissionCallbacks {

    public Unbinder unbinder;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_use_hint)
    public TextView tvUseHint;
    @BindView(R.id.rl_edit)
    public RelativeLayout rlEdit;
    @BindView(R.id.ll_sys_notice)
    public RelativeLayout llSysNotice;
    @BindView(R.id.ll_study_tip)
    public LinearLayout llStudyTip;
    @BindView(R.id.ll_to_friends)
    public LinearLayout llToFriends;
    @BindView(R.id.ll_about_our)
    public LinearLayout llAboutOur;
    @BindView(R.id.ll_app_mark)
    public LinearLayout llAppMark;
    @BindView(R.id.ll_matter_vent)
    public LinearLayout llMatterVent;
    @BindView(R.id.ll_clear_cache)
    public LinearLayout llClearCache;
    @BindView(R.id.ll_version_info)
    public LinearLayout llVersionInfo;
    @BindView(R.id.cv)
    public CircleImageView cv;
    @BindView(R.id.tv_version_name)
    public TextView tvVersionName;
    @BindView(R.id.tv_cache)
    public TextView tvCache;
    @BindView(R.id.tv_xy)
    public TextView tvXy;
    @BindView(R.id.iv_item_sys_dot)
    public ImageView ivItemSysDot;
    @Inject
    public SharePresenter sharePresenter;
    @Inject
    public StudyPresenter studyPresenter;
    @Inject
    public MinePresenter minePresenter;

    public SysConfig sysConfig;

    /**
     * Checked through PermissionHelper with request code 6 before the share screen opens.
     */
    public String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The arguments bundle is always empty, and nothing here reads it.
     */
    public static MineFragent newInstance() {

        Bundle args = new Bundle();

        MineFragent fragment = new MineFragent();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onCreateView after ButterKnife.bind, so the bound views exist. The inject call
     * below must stay ahead of any presenter use.
     */
    @SuppressLint("SetTextI18n")
    private void initListener() {
        // These are set after binding, so they replace the ButterKnife click listeners on the name
        // and hint views.
        tvName.setOnClickListener(v -> startActivity(new Intent(getContext(), EditProfileAty.class)));
        tvUseHint.setOnClickListener(v -> startActivity(new Intent(getContext(), EditProfileAty.class)));
        ((BaseActivity) getActivity()).inject().inject(this);
        ((BaseActivity) getActivity()).setDialogStateListener(sharePresenter);
        sharePresenter.setLoadDataListener((LoadDataListener<String>) s ->
                startActivity(new Intent(getActivity(), ImageShareAty.class).putExtra("extra", s)));
        // sysConfig stays null until getSyConfig delivers, so the version check must handle null.
        studyPresenter.setListener((LoadDataSecondListener<SysConfig>) config -> sysConfig = config);
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        // The folder size is cast to float before dividing, so 5,242,880 bytes shows as "5.00 M".
        // The clear-cache handler parses this text back.
        tvCache.setText(df.format((float) FileLoadUtil.getFolderSize(new File(Constants.Path.PICTURE)) / 1024 / 1024) + " M");
        tvXy.setOnClickListener(v -> startActivity(new Intent(getContext(), WebsiteWebViewAty.class).putExtra("extra", "https://app.xingkonghaitian.com/agree/")));
        // The listener is set above, before this request goes out.
        studyPresenter.getSyConfig();
        // A server code of 0 shows the notice dot, and any other code hides it.
        minePresenter.setLoadDataListener((LoadDataListener<Boolean>) hasUnread -> ivItemSysDot.setVisibility(hasUnread?View.VISIBLE:View.GONE));
    }

    /**
     * Every result goes to UMShareAPI so share callbacks can finish. Request code 5 from profile
     * editing gets no handling here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgt_mine, null);
        unbinder = ButterKnife.bind(this, view);
        // This can run before initListener because it only reads the user cache.
        initUserView();
        initListener();
        tvVersionName.setText("2.0.8");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the name and avatar after returning from EditProfileAty.
        initUserView();
    }

    private void initUserView() {
        // With no cached user, the layout's default name and avatar stay.
        if (CacheUtil.newInstance().getUser() == null) return;
        tvName.setText(CacheUtil.newInstance().getUser().getNick());
        GlideUtil.loadCirImage(cv, CacheUtil.newInstance().getUser().getPic());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. minePresenter is already injected, because onCreateView comes
        // first.
        minePresenter.getRedpos();
    }

    @OnClick({R.id.ll_sys_notice, R.id.ll_version_info, R.id.ll_study_tip, R.id.ll_clear_cache, R.id.ll_matter_vent,
            R.id.ll_about_our, R.id.ll_to_friends, R.id.ll_app_mark, R.id.tv_name, R.id.tv_use_hint, R.id.rl_edit,
            R.id.ll_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sys_notice:
                startActivity(new Intent(getContext(), SysNoticeAty.class));
                break;
            case R.id.ll_study_tip:
                startActivity(new Intent(getContext(), StudyTipAty.class));
                break;
            case R.id.ll_to_friends:
                // Request code 6 comes back through onRequestPermissionsResult.
                PermissionHelper.permissionRequest(getContext(),this,perms,6, () -> share());
                break;
            case R.id.ll_about_our:
                startActivity(new Intent(getContext(), AboutOurAty.class));
                break;
            case R.id.ll_app_mark:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // ACTION_VIEW throws when no app handles the market URI, and the catch shows a
                    // toast.
                    intent.setData(Uri.parse("market://search?q=com.rw.ky"));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.ll_matter_vent:
                startActivity(new Intent(getContext(), SendQuestionAty.class));
                break;
            case R.id.ll_clear_cache:
                float size;
                try {
                    // Reverses the display format: "5.00 M" becomes 5.0 and "0 M" becomes 0. Text
                    // that won't parse ends the click without a dialog.
                    size = Float.valueOf(tvCache.getText().toString().replace(" ", "").replace("M", ""));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                // Skips the dialog when there is nothing to clear. This also covers caches under
                // 0.005 M, which show as "0.00 M".
                if (size <= 0) return;
                DialogUtils.showNoTitleAlertDialog(getActivity(), "确认操作?", "确定", () -> {
                    // The label is reset only when deletion reports success.
                    if (FileLoadUtil.deleteFolderFile(Constants.Path.PICTURE, false)) {
                        ((BaseActivity) getActivity()).showToast("清理成功");
                        tvCache.setText("0 M");
                    }
                }, "取消", null);
                break;
            case R.id.ll_version_info:
                // Shows the up-to-date toast when no config has arrived, the server version is
                // empty, or VersionChecker finds no update over 2.0.8.
                if (sysConfig == null || TextUtils.isEmpty(sysConfig.getAndroid_version())
                        || !VersionChecker.isNeedUpdate(sysConfig.getAndroid_version(), "2.0.8")) {
                    ((BaseActivity) getActivity()).showToast("当前已是最新版本");
                }
                break;
            case R.id.ll_logout:
                startActivity(new Intent(getContext(), LoginAty.class));
                // Finishes the host so back does not return to it.
                getActivity().finish();
                break;
            case R.id.tv_name:
            case R.id.tv_use_hint:
            case R.id.rl_edit:
                // onActivityResult ignores code 5, and onResume refreshes the profile instead.
                startActivityForResult(new Intent(getActivity(), EditProfileAty.class), 5);
                break;
        }
    }

    private void share() {
        // Passes a resource id under "extra2", unlike the string under "extra" that
        // sharePresenter's listener sends.
        startActivity(new Intent(getActivity(), ImageShareAty.class).putExtra("extra2", R.mipmap.img_friends_share));
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Shares for any granted request code, not only 6.
        share();
    }

    /**
     * Denial does nothing, and the share is not started.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}

/*
 * Shows the app's contact details and opens each channel when its row is tapped. After the layout
 * is bound and the presenter injected, initView registers this activity as the presenter's
 * listener and asks it for the data. The presenter answers through onAbout, which writes the web
 * address, Weibo name, phone, WeChat ID and QQ number into text views. Those text views are the
 * only store of the details: every click handler reads its value back from them, so a tap before
 * onAbout arrives uses the layout's initial text. onDestroy ends the presenter's subscriptions.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ToastUtils;
import com.rw.xingkong.R;
import com.rw.xingkong.mine.presenter.AboutOurPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.DialogUtils;

import java.util.List;

import javax.inject.Inject;

public class AboutOurAty extends BaseActivity implements AboutOurPresenter.AboutOurListener {
    @BindView(R.id.tv_about_url)
    public TextView tvAboutUrl;
    @BindView(R.id.tv_about_weibo)
    public TextView tvAboutWeibo;
    @BindView(R.id.tv_about_tel)
    public TextView tvAboutTel;
    @BindView(R.id.tv_about_wechat)
    public TextView tvAboutWechat;
    @BindView(R.id.tv_about_qq)
    public TextView tvAboutQq;
    @BindView(R.id.ll_about_line)
    public LinearLayout llAboutLine;
    @BindView(R.id.ll_about_weibo)
    public LinearLayout llAboutWeibo;
    @BindView(R.id.ll_about_phone)
    public LinearLayout llAboutPhone;
    @BindView(R.id.ll_about_wechat)
    public LinearLayout llAboutWechat;
    @BindView(R.id.ll_about_qq)
    public LinearLayout llAboutQq;
    @Inject
    public AboutOurPresenter aboutOurPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_about_our);
        // Binding must follow setContentView so the views exist, and injection must come before
        // initView, which uses the presenter.
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("");
        aboutOurPresenter.setAboutOurListener(this);
        aboutOurPresenter.getAbout();
    }

    @Override
    public void onAbout(String Web, String WeiBo, String Tel, String WeChat, String QQNumber) {
        tvAboutUrl.setText(Web);
        tvAboutWeibo.setText(WeiBo);
        tvAboutTel.setText(Tel);
        tvAboutWechat.setText(WeChat);
        tvAboutQq.setText(QQNumber);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        aboutOurPresenter.unsubscribe();
    }

    /**
     * Scans every installed package for an exact match on the QQ package name; a null list or no
     * match gives false.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();//获取package包管理器
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {//如果pinfo包名不为空，就获取pinfo的所有包名
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                // Request code 4 with the first result granted places a direct call to the number
                // shown in tvAboutTel; any other result shows a refusal toast.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + tvAboutTel.getText().toString()));
                    // The permission is checked again just before starting ACTION_CALL, and the
                    // call is skipped without a message if it is not held.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);

                } else {
                    // Permission Denied
                    ToastUtils.s(this, "获取打电话权限被拒绝");
                }
                break;

            default:
                break;

        }


    }


    @OnClick({R.id.ll_about_line, R.id.ll_about_weibo, R.id.ll_about_phone, R.id.ll_about_wechat, R.id.ll_about_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_about_line:
                startActivity(new Intent(this, WebsiteWebViewAty.class).putExtra("extra",tvAboutUrl.getText().toString()));
                break;
            case R.id.ll_about_weibo:
                openWeibo();
                break;
            case R.id.ll_about_phone:
                // The phone row first shows the number in a confirm dialog; confirming uses
                // ACTION_DIAL, which only opens the dialer with the number filled in and needs no
                // call permission, while cancelling does nothing.
                DialogUtils.showNoTitleAlertDialog(this, tvAboutTel.getText().toString(), "拨打", () -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + tvAboutTel.getText().toString()));
                    startActivity(intent);
                }, "取消", null);
                break;
            case R.id.ll_about_wechat:
            	openWeChat();
                break;
            case R.id.ll_about_qq:
                if(isQQClientAvailable(this)) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + tvAboutQq.getText().toString().trim() + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }else{
                	showToast("请安装QQ客户端");
                }
                break;
            default:
                break;
        }
    }

    public void openWeibo() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // The Weibo name is appended as shown, untrimmed; if no installed app handles this
            // link, startActivity throws and the catch shows the install hint.
            intent.setData(Uri.parse("sinaweibo://userinfo?nick=" + tvAboutWeibo.getText().toString()));
            startActivity(intent);
        } catch (Exception e) {
        	showToast("请安装微博客户端");
        }
    }

    private void openWeChat() {
        try {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            String text = tvAboutWechat.getText().toString().trim();
            // The ID is copied before WeChat is launched, so it stays on the clipboard and the
            // copied toast appears even when the launch then fails.
            myClipboard.setText(text);
            showToast("微信号已复制，请手动添加好友或聊条");
            PackageManager packageManager = getPackageManager();
            // With WeChat absent no launch intent is found, and starting the null intent throws,
            // which lands in the catch below.
            Intent launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            startActivity(launchIntent);
        } catch (Exception e) {
            showToast("请安装微信客户端");
        }
    }
}

/*
 * Lets the signed-in user change avatar, nickname, sex and password, or log out. The avatar path
 * runs from the image-source popup through a permission request to PictureSelectorHelper. It comes
 * back in onActivityResult, which picks a file and hands it to the presenter's upload, and ends in
 * onUploadImageSuccess. Nickname, sex and password each open a fresh dialog whose submit callback
 * calls the presenter, and the presenter's reply callback updates the label and dismisses that
 * dialog. Leaving by the title's left button or by Back sets result code 22 for the caller.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rw.xingkong.LoginAty;
import com.rw.xingkong.R;
import com.rw.xingkong.mine.dialog.ChangePasswordDialog;
import com.rw.xingkong.mine.dialog.NickNameDialog;
import com.rw.xingkong.mine.dialog.SexDialog;
import com.rw.xingkong.mine.presenter.EditProfilePresenter;
import com.rw.xingkong.study.popu.SelectImageTypePop;
import com.rw.xingkong.util.ActivityHelper;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.GlideUtil;
import com.rw.xingkong.util.PermissionHelper;
import com.rw.xingkong.util.PictureSelectorHelper;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class EditProfileAty extends BaseActivity implements EditProfilePresenter.EditProfileTypeListener, NickNameDialog.SubmitNickListener, SexDialog.SexDialogListener
        , ChangePasswordDialog.PasswordDialogListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.civ_edit_avatar)
    public ImageView civEditAvatar;
    @BindView(R.id.tv_edit_nickname)
    public TextView tvEditNickname;
    @BindView(R.id.tv_edit_sex)
    public TextView tvEditSex;
    @BindView(R.id.ll_edit_nickname)
    public LinearLayout llEditNickname;
    @BindView(R.id.ll_edit_password)
    public LinearLayout llEditPassword;
    @BindView(R.id.ll_edit_sex)
    public LinearLayout llEditSex;
    @Inject
    public EditProfilePresenter editProfilePresenter;
    /**
     * Each dialog field holds the latest instance created in onViewClicked and stays null until
     * that dialog is first opened, which the dismiss callbacks check.
     */
    public NickNameDialog nickNameDialog;
    public SexDialog sexDialog;
    public ChangePasswordDialog changePasswordDialog;
    public SelectImageTypePop dialog;
    public String cameraPath;
    public String cameraCropPath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_editprofile);
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        // The presenter is passed here, so the injection on the line above must come first.
        setDialogStateListener(editProfilePresenter);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("编辑资料");
        dialog = new SelectImageTypePop(this);
        editProfilePresenter.setEditProfileTypeListener(this);
        // Nickname and avatar start from the cached user, not from a fresh request.
        tvEditNickname.setText(CacheUtil.newInstance().getUser().getNick());
        GlideUtil.loadCirImage(civEditAvatar, CacheUtil.newInstance().getUser().getPic());
        editProfilePresenter.initSex();
        dialog.setSelectImageListener(new SelectImageTypePop.OnSelectImageListener() {
            @Override
            public void goCamera() {
                String[] perms = {Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Request code 111 marks the camera path and 112 the gallery path;
                // onPermissionsGranted uses the same codes to decide which picker to open.
                PermissionHelper.permissionRequest(EditProfileAty.this, perms, 111, () -> {
                    PictureSelectorHelper.camera(1, 1, EditProfileAty.this, 1, 1);
                });//启动相机

            }

            @Override
            public void goPhotos() {
                String[] perms = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionHelper.permissionRequest(EditProfileAty.this, perms, 112, () -> {
                    PictureSelectorHelper.photo(1, 1, EditProfileAty.this, 1, 1);
                });
            }
        });
        // The left title button sets result 22 without data, while onBackPressed returns the
        // launching intent with the same code.
        leftButton.setOnClickListener(v -> {
            setResult(22);
            finish();
        });
    }


    @OnClick({R.id.civ_edit_avatar, R.id.ll_edit_nickname, R.id.ll_edit_sex, R.id.ll_edit_password, R.id.rl_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_edit_avatar:
                dialog.show();
                break;
            case R.id.ll_edit_nickname:
                nickNameDialog = new NickNameDialog(this, R.style.dialog_mine, "from_nickname");
                nickNameDialog.setSubmitNickListener(this);
                nickNameDialog.show();
                break;
            case R.id.ll_edit_sex:
                sexDialog = new SexDialog(this, R.style.dialog_mine);
                sexDialog.setSexDialogListener(this);
                sexDialog.show();
                break;
            case R.id.ll_edit_password:
                changePasswordDialog = new ChangePasswordDialog(this, R.style.dialog_mine);
                changePasswordDialog.setPasswordDialogListener(this);
                changePasswordDialog.show();
                break;
            case R.id.rl_logout:
                // Logout closes the main activities, opens the login screen and stores
                // automatic_logon as false before this screen finishes.
                ActivityHelper.finishAllMainActivity();
                startActivity(new Intent(this, LoginAty.class));
                preferencesHelper.saveData("automatic_logon", false);
                finish();
                break;
        }
    }


    @Override
    public void onSubmitNick(String nick, int to_uid) {//确定修改姓名

        editProfilePresenter.nickName(this, nick);
    }

    @Override
    public void onNickName(String nickName) {
        tvEditNickname.setText(nickName);
        // Dismissed only when a dialog exists and is still showing, so a reply after the user
        // closed it, or before any dialog was created, only updates the label.
        if (nickNameDialog != null && nickNameDialog.isShowing()) {
            nickNameDialog.dismiss();
        }
    }

    @Override
    public void onChangePassword() {
        if (changePasswordDialog != null && changePasswordDialog.isShowing()) {
            changePasswordDialog.dismiss();
        }
    }

    @Override
    public void onSex(String sex) {
        tvEditSex.setText(sex);
        if (sexDialog != null && sexDialog.isShowing()) {
            sexDialog.dismiss();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The popup is dismissed on every result, cancels included, before the result code is
        // checked.
        dialog.dismiss();
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only the first selected item is used; a null or empty selection uploads nothing.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.isEmpty()) {
                    return;
                }
                LocalMedia media = selectList.get(0);
                String path;
                // 是否裁剪
                if (media.isCut()) {
                    // 是否压缩
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getCutPath();
                    }
                } else {
                    // 是否压缩
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                }
                // The chosen path is wrapped as a File for upload; success comes back through
                // onUploadImageSuccess.
                editProfilePresenter.uploadImage(new File(path));
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 111) {
            // A partial grant is reported here too: the camera opens only with both permissions.
            if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                PictureSelectorHelper.camera(1, 1, EditProfileAty.this, 1, 1);
        } else {
            // Any code other than 111, 112 included, opens the gallery picker.
            PictureSelectorHelper.photo(1, 1, EditProfileAty.this, 1, 1);
        }

    }

    /**
     * A denial leaves the picker closed and shows nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onChangePassword(String oldPass, String newPass, String newPassAgain) {//确定修改密码的方法
        editProfilePresenter.passWord(this, oldPass, newPass, newPassAgain);

    }

    @Override
    public void onSex(int sex) {//修改性别
        editProfilePresenter.sex(sex);

    }


    @Override
    public void onUploadImageSuccess(String url) {
        // Keeps the cached user, which initView reads, in step with the uploaded avatar before the
        // image is shown.
        CacheUtil.newInstance().getUser().setPic(url);
        GlideUtil.loadCirImage(civEditAvatar,url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        editProfilePresenter.unsubscribe();
    }

    @Override
    public void onBackPressed() {
        setResult(22, getIntent());
        finish();
        super.onBackPressed();
    }
}

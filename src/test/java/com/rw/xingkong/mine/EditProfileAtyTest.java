/*
 * Covers editing the profile from the mine tab. A picture returned from the picker is uploaded,
 * cached and shown both here and on the mine tab after returning. Nick and sex are saved and
 * reappear after a new login and a new profile screen. The password changes only after the form's
 * checks and a correct old password. toastAfter clears earlier toasts and returns the one a given
 * action shows.
 */
package com.rw.xingkong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.LoginAty;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.mine.activity.EditProfileAty;
import com.rw.xingkong.util.CacheUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(XkTestRunner.class)
public class EditProfileAtyTest {
    @Rule
    public AppHost host = new AppHost();

    private EditProfileAty openProfile(ActivityController<MainActivity> main) {
        MineFragentTest.mineTab(host, main.get()).rlEdit.performClick();
        // Pausing and stopping MainActivity puts it in the background as opening another screen
        // would, so the first test can restart it later.
        main.pause().stop();
        return host.next(EditProfileAty.class);
    }

    private String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        return host.toast();
    }

    @Test
    public void theProfileShowsTheUserAndAPickedPictureBecomesTheAvatar() throws Exception {
        ActivityController<MainActivity> main = MineFragentTest.login(host, "13800000001", "123456");
        EditProfileAty profile = openProfile(main);
        assertEquals("小明", profile.tvEditNickname.getText().toString());
        assertEquals("男", profile.tvEditSex.getText().toString());
        host.waitUntil(() -> MineFragentTest.showsPicture(profile.civEditAvatar, false));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.civEditAvatar.performClick();
        profile.dialog.tvGoPhotos.performClick();
        // The gallery button must start the picture selector for a result. That result is then
        // handed over directly below.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity",
                shadowOf(profile).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // No picker runs in the test, so onActivityResult is called by hand with request code 188
        // and an intent naming avatar.png.
        profile.onActivityResult(188, Activity.RESULT_OK, MineFragentTest.picked("avatar.png"));
        host.waitUntil(() -> MineFragentTest.showsPicture(profile.civEditAvatar, true));
        // The cached user's picture must now point under the test server's upload path.
        assertTrue(CacheUtil.newInstance().getUser().getPic().startsWith(host.server.url() + "/upload/"));

        profile.leftButton.performClick();
        // Restarting the main screen after leaving the profile checks that the mine tab shows the
        // new avatar on return.
        main.restart().start().resume();
        MineFragent mine = (MineFragent) main.get().getSupportFragmentManager().findFragmentByTag("mine");
        host.waitUntil(() -> MineFragentTest.showsPicture(mine.cv, true));
    }

    @Test
    public void nickAndSexAreSavedAndAnIllegalNickIsRefused() {
        EditProfileAty profile = openProfile(MineFragentTest.login(host, "13800000001", "123456"));
        profile.llEditNickname.performClick();
        profile.nickNameDialog.etDialogNickname.setText("小明!");
        // The exclamation mark makes the nick illegal, so no request is sent. The single update
        // counted below is the valid nick.
        assertEquals("不能输入非法字符", toastAfter(profile.nickNameDialog.tvDialogNicknameSubmit::performClick));
        profile.nickNameDialog.etDialogNickname.setText("学霸小明");
        profile.nickNameDialog.tvDialogNicknameSubmit.performClick();
        host.waitUntil(() -> !profile.nickNameDialog.isShowing());
        assertEquals("学霸小明", profile.tvEditNickname.getText().toString());
        assertEquals(1, host.server.requests.stream().filter("/api/user/update"::equals).count());

        profile.llEditSex.performClick();
        profile.sexDialog.findViewById(R.id.tv_dialog_sex_woman).performClick();
        host.waitUntil(() -> !profile.sexDialog.isShowing());
        assertEquals("女", profile.tvEditSex.getText().toString());

        // A new login and a new profile screen must still show both changed values.
        EditProfileAty again = openProfile(MineFragentTest.login(host, "13800000001", "123456"));
        assertEquals("学霸小明", again.tvEditNickname.getText().toString());
        assertEquals("女", again.tvEditSex.getText().toString());
    }

    private String changePassword(EditProfileAty profile, String old, String fresh, String again) {
        // The dialog is opened only if it is not already showing, so repeated calls refill the
        // same dialog after a refusal.
        if (profile.changePasswordDialog == null || !profile.changePasswordDialog.isShowing())
            profile.llEditPassword.performClick();
        ((EditText) profile.changePasswordDialog.findViewById(R.id.et_dialog_password_old)).setText(old);
        ((EditText) profile.changePasswordDialog.findViewById(R.id.et_dialog_password_new)).setText(fresh);
        ((EditText) profile.changePasswordDialog.findViewById(R.id.et_dialog_password_again)).setText(again);
        return toastAfter(profile.changePasswordDialog.findViewById(R.id.tv_dialog_password_submit)::performClick);
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldPassword() {
        EditProfileAty profile = openProfile(MineFragentTest.login(host, "13800000001", "123456"));
        assertEquals("请输入原始密码", changePassword(profile, "", "abc123", "abc123"));
        assertEquals("新密码不一致", changePassword(profile, "123456", "abc123", "abc124"));
        assertEquals("原密码错误", changePassword(profile, "000000", "abc123", "abc123"));
        assertEquals("成功", changePassword(profile, "123456", "abc123", "abc123"));
        // The empty old password and the mismatched new passwords are stopped in the form. Only
        // the last two attempts reach the server.
        assertEquals(2, host.server.requests.stream().filter("/api/user/changePassword"::equals).count());

        // After the change, the old password must fail to log in and the new one must succeed.
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.etUsername.setText("13800000001");
        login.etPassword.setText("123456");
        assertEquals("密码错误", toastAfter(login.btnLogin::performClick));
        host.login("13800000001", "abc123");
    }
}

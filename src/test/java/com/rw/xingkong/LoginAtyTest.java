/*
 * Exercises the login screen against the test server. It covers account login with a wrong and
 * then a right password, what login stores in preferences and the cache, and the empty-field
 * guard. It also covers switching to code login with its countdown, code login itself, and the
 * agreement link. Screens are built with Robolectric's setup(), which runs the activity up to
 * resumed. Stored values are read back through host.prefs() and CacheUtil.
 */
package com.rw.xingkong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.rw.xingkong.mine.activity.WebsiteWebViewAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(XkTestRunner.class)
public class LoginAtyTest {
    @Rule
    public AppHost host = new AppHost();

    private LoginAty open() {
        return Robolectric.buildActivity(LoginAty.class).setup().get();
    }

    @Test
    public void accountLoginRefusesAWrongPasswordAndSavesWhatTheCheckBoxesSay() {
        LoginAty login = open();
        login.etUsername.setText("13800000001");
        login.etPassword.setText("999999");
        login.btnLogin.performClick();
        assertEquals("密码错误", host.toast());
        // A refused login starts no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        login.etPassword.setText("123456");
        // With cbLogin checked, the username, the password and the automatic_logon flag are all
        // stored. The session saved matches the token CacheUtil holds.
        login.cbLogin.setChecked(true);
        login.btnLogin.performClick();
        host.next(MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("13800000001", host.prefs().getData("username"));
        assertEquals("123456", host.prefs().getData("password"));
        assertTrue(host.prefs().getDataBoolean("automatic_logon"));
        assertEquals(host.prefs().getData("session"), com.rw.xingkong.util.CacheUtil.newInstance().getToken());
        // a release build writes no request, token or password to the device log
        assertTrue(ShadowLog.getLogsForTag("OkHttp").stream().noneMatch(l -> l.msg.contains("123456") || l.msg.startsWith("token")));
    }

    @Test
    public void thePasswordIsKeptOnlyWhenABoxAsksAndFilledInOnlyWhenRemembered() {
        // After host.login the stored password is empty, since no box asked for it to be kept.
        host.login("13800000001", "123456");
        assertEquals("", host.prefs().getData("password"));

        LoginAty login = open();
        login.etPassword.setText("123456");
        login.cbLogin.setChecked(true);
        login.btnLogin.performClick();
        host.next(MainActivity.class);
        // A fresh screen fills in the saved username but, with only cbLogin checked, not the
        // password.
        LoginAty again = open();
        assertEquals("13800000001", again.etUsername.getText().toString());
        assertEquals("", again.etPassword.getText().toString());
    }

    @Test
    public void anEmptyFieldSendsNothing() {
        LoginAty login = open();
        login.etUsername.setText("13800000001");
        // An empty password must stop the request before it is sent. The pause gives any request
        // that did go out time to reach the server's log.
        login.etPassword.setText("");
        login.btnLogin.performClick();
        host.later(1000);
        assertFalse(host.server.requests.contains("/api/index/login"));
    }

    @Test
    public void switchingModesChangesHintsCheckBoxesAndTheCodeButton() {
        LoginAty login = open();
        // Each tap toggles the mode. Code login hides the check boxes and shows the code button,
        // and a second tap restores account login.
        login.tvLoginType.performClick();
        assertEquals("手机号", login.tilUsername.getHint().toString());
        assertEquals("验证码", login.tilPassword.getHint().toString());
        assertEquals(View.INVISIBLE, login.llCheckboxs.getVisibility());
        assertEquals(View.VISIBLE, login.tvCode.getVisibility());
        assertEquals("账号登录", login.tvLoginType.getText().toString());
        login.tvLoginType.performClick();
        assertEquals("账号", login.tilUsername.getHint().toString());
        assertEquals(View.VISIBLE, login.llCheckboxs.getVisibility());
        assertEquals(View.GONE, login.tvCode.getVisibility());
        assertEquals("游客登录", login.tvLoginType.getText().toString());
    }

    @Test
    public void askingForACodeStartsTheCountdownAndTheServerPrintsIt() {
        LoginAty login = open();
        login.tvLoginType.performClick();
        login.etUsername.setText("13800000002");
        login.tvCode.performClick();
        // The button turning disabled is the sign that the request went out and the countdown
        // began.
        host.waitUntil(() -> !login.tvCode.isEnabled());
        // counting down from 60 on real time
        assertTrue(login.tvCode.getText().toString().matches("(60|59|58)s"));
        // The test server records the code it would send, and it is six digits.
        assertTrue(host.server.smsCode("13800000002").matches("\\d{6}"));
    }

    @Test
    public void codeLoginOpensTheMainScreenAndAWrongCodeIsRefused() {
        LoginAty login = open();
        login.tvLoginType.performClick();
        login.etUsername.setText("13800000002");
        login.tvCode.performClick();
        host.waitUntil(() -> host.server.smsCode("13800000002") != null);
        // Whatever code the server chose, this picks a different value, so the first attempt is
        // always wrong: 111111 when the real code is 000000, else 000000.
        login.etPassword.setText("000000".equals(host.server.smsCode("13800000002")) ? "111111" : "000000");
        login.btnLogin.performClick();
        assertEquals("验证码过期或无效", host.toast());

        // The right code opens the main screen, sets the login type to tourist and caches the user
        // from the server's reply.
        login.etPassword.setText(host.server.smsCode("13800000002"));
        login.btnLogin.performClick();
        host.next(MainActivity.class);
        assertEquals("tourist", host.prefs().getData("login_type"));
        assertEquals("小红", com.rw.xingkong.util.CacheUtil.newInstance().getUser().getNick());
    }

    @Test
    public void theAgreementOpensInTheWebScreen() {
        // The agreement link opens the web screen with the URL in extra, and its web view loads
        // that same URL.
        open().tvXy.performClick();
        WebsiteWebViewAty web = host.next(WebsiteWebViewAty.class);
        assertEquals("https://app.service.example/agree/", web.getIntent().getStringExtra("extra"));
        assertEquals("https://app.service.example/agree/", shadowOf(web.wvWebsite.getView() instanceof android.webkit.WebView
                ? (android.webkit.WebView) web.wvWebsite.getView() : null).getLastLoadedUrl());
    }
}

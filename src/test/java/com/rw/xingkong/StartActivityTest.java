/*
 * Covers where the launch screen leads. After its two-second delay it moves to SplanshAty, whose
 * boolean "extra" tells whether a saved login succeeded. Auto-login reads automatic_logon,
 * username and password from preferences. An SMS login instead leaves saved data that a later
 * launch uses to rebuild the user. A password the server refuses leads to LoginAty with the
 * server's message. With no network, the loading dialog must still close and the splash must still
 * follow.
 */
package com.rw.xingkong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(XkTestRunner.class)
public class StartActivityTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void withoutSavedLoginTheLaunchScreenGoesToTheSplashAfterTwoSeconds() {
        Robolectric.buildActivity(StartActivity.class).setup();
        host.later(2000);
        SplanshAty splash = host.next(SplanshAty.class);
        assertFalse(splash.getIntent().getBooleanExtra("extra", true));
    }

    @Test
    public void savedAccountWithAutoLoginLogsInAndGoesOnToTheMainScreen() {
        host.prefs().saveData("automatic_logon", true);
        host.prefs().saveData("username", "13800000001");
        host.prefs().saveData("password", "123456");
        // A saved open_index keeps the splash off the first-run guide, so after its countdown it
        // hands over to MainActivity.
        host.prefs().saveData("open_index", 1);
        Robolectric.buildActivity(StartActivity.class).setup();
        host.later(2000);
        SplanshAty splash = host.next(SplanshAty.class);
        assertTrue(splash.getIntent().getBooleanExtra("extra", false));
        assertFalse(host.prefs().getData("session").isEmpty());
        host.later(3000);
        host.next(MainActivity.class);
    }

    @Test
    public void afterAnSmsLoginTheSavedTokenBringsTheUserBack() {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.tvLoginType.performClick();
        login.etUsername.setText("13900000009");
        login.tvCode.performClick();
        host.waitUntil(() -> host.server.smsCode("13900000009") != null);
        login.etPassword.setText(host.server.smsCode("13900000009"));
        login.btnLogin.performClick();
        host.next(MainActivity.class);

        // a new process: only the preferences are left
        com.rw.xingkong.util.CacheUtil.newInstance().setToken(null);
        com.rw.xingkong.util.CacheUtil.newInstance().setUser(null);
        // With the cached token and user cleared, the nick checked below can only come from this
        // launch logging in again from what was saved.
        Robolectric.buildActivity(StartActivity.class).setup();
        host.later(2000);
        assertTrue(host.next(SplanshAty.class).getIntent().getBooleanExtra("extra", false));
        // The expected nick ends with the last four digits of the number used for the SMS login.
        assertEquals("游客0009", com.rw.xingkong.util.CacheUtil.newInstance().getUser().getNick());
    }

    @Test
    public void aSavedPasswordTheServerRefusesBringsTheLoginScreenWithItsMessage() {
        host.prefs().saveData("automatic_logon", true);
        host.prefs().saveData("username", "13800000001");
        host.prefs().saveData("password", "000000");
        Robolectric.buildActivity(StartActivity.class).setup();
        host.later(2000);
        host.next(LoginAty.class);
        assertEquals("密码错误", host.toast());
    }

    @Test
    public void withNoNetworkTheLaunchScreenClosesItsLoadingDialogAndGoesOn() {
        host.offline();
        Robolectric.buildActivity(StartActivity.class).setup();
        // Waiting for the dialog to close first shows that the failed request dismisses it. The
        // delay then still leads on to the splash.
        host.waitUntil(() -> !host.loading());
        host.later(2000);
        host.next(SplanshAty.class);
    }
}

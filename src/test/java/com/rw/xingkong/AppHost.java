package com.rw.xingkong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.rw.xingkong.server.StubServer;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.PreferencesHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test host: a fresh server stand-in for each test (its seeded data), the app pointed at it
 * through the service.api.url setting, and the waits a test needs for the app's Rx work and
 * timers, and for the screens it starts.
 */
public class AppHost extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("service.api.url", server.url());
        // the process-wide cache outlives a test in the same sandbox: start each as a new process
        CacheUtil.newInstance().setToken(null);
        CacheUtil.newInstance().setUser(null);
    }

    /** The app's preferences file, as BaseActivity.preferencesHelper reads it. */
    public PreferencesHelper prefs() {
        return new PreferencesHelper(RuntimeEnvironment.getApplication(), PreferencesHelper.TableKey.COOKIE);
    }

    /** Logs in through the login screen as a user would, and returns the main screen it opens. */
    public MainActivity login(String account, String password) {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.etUsername.setText(account);
        login.etPassword.setText(password);
        login.btnLogin.performClick();
        return next(MainActivity.class);
    }

    @Override
    protected void after() {
        // posts the app left (ButterKnife clears its click guard with one) run before the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public void waitUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline)
                throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the server has answered the path and the app has had the answer. */
    public void answered(String path) {
        waitUntil(() -> server.answered.contains(path));
        long settled = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(200);
        waitUntil(() -> System.nanoTime() > settled);
    }

    /** Lets the app's clock run on (its postDelayed timers). */
    public void later(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Waits for the app to start a screen, checks which, and brings it up as Android would. */
    public <T extends Activity> T next(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            // Android's own screens (a permission request) are not the app's: pass over them
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null)
                    return (started[0] = i) != null;
            return false;
        });
        Intent intent = started[0];
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** From now on the app's requests fail as with no network: the setting points at a closed port. */
    public void offline() {
        System.setProperty("service.api.url", "http://127.0.0.1:1");
    }

    /** Whether a progress dialog the app showed is still up. */
    public boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    /** The text of the last toast the app showed, waiting for it to come. */
    public String toast() {
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}

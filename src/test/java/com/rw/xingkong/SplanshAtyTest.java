/*
 * Drives the splash screen down both of its paths. When no open_index is saved, it shows the
 * consent dialog and a three-page guide whose button leads to LoginAty and stores open_index as 1.
 * Once open_index is saved, it shows a boot advert with a countdown and an image that can be
 * tapped. The open helper starts the activity directly with the boolean "extra", so each test
 * picks its path through preferences alone.
 */
package com.rw.xingkong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rw.xingkong.mine.activity.WebsiteWebViewAty;
import com.rw.xingkong.util.ConDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(XkTestRunner.class)
public class SplanshAtyTest {
    @Rule
    public AppHost host = new AppHost();

    private SplanshAty open(boolean loggedIn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplanshAty.class).putExtra("extra", loggedIn);
        return Robolectric.buildActivity(SplanshAty.class, intent).setup().get();
    }

    @Test
    public void firstRunShowsTheConsentAndTheGuideWhoseButtonOpensLogin() {
        SplanshAty splash = open(false);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, ((ViewPager) splash.banner.getChildAt(0)).getAdapter().getCount());
        splash.tv.performClick();
        host.next(LoginAty.class);
        assertEquals(1, host.prefs().getDataInt("open_index"));
    }

    @Test
    public void laterTheBootAdvertCountsDownToTheNextScreen() {
        host.prefs().saveData("open_index", 1);
        SplanshAty splash = open(false);
        assertEquals(View.VISIBLE, splash.tvTime.getVisibility());
        // the countdown runs on real time: 3, 2, 1
        host.waitUntil(() -> splash.tvTime.getText().toString().matches("[123]"));
        // With "extra" false, letting 3000 ms pass after the countdown has started must end on
        // LoginAty.
        host.later(3000);
        host.next(LoginAty.class);
    }

    @Test
    public void tappingTheBootAdvertOpensItsLink() {
        host.prefs().saveData("open_index", 1);
        SplanshAty splash = open(false);
        // The click happens only after a listener is attached, since a tap on the bare image would
        // open nothing.
        host.waitUntil(splash.img::hasOnClickListeners);
        splash.img.performClick();
        WebsiteWebViewAty web = host.next(WebsiteWebViewAty.class);
        assertEquals(host.server.url() + "/files/ad_boot.png", web.getIntent().getStringExtra("extra"));
        // Once the link has been opened, letting the countdown time pass must start no further
        // screen, such as login.
        host.later(3000);
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}

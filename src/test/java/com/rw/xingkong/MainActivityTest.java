/*
 * Checks the main screen's bottom tabs and two logout routes, each after host.login for user 1.
 * tab() taps a bottom button and looks the fragment up by the tag it was added under, so the same
 * instance can be compared across visits.
 */
package com.rw.xingkong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.rw.xingkong.curriculum.CurrictlumFgt;
import com.rw.xingkong.mine.MineFragent;
import com.rw.xingkong.mine.activity.EditProfileAty;
import com.rw.xingkong.mine.activity.WebsiteWebViewAty;
import com.rw.xingkong.study.fragment.StudyFgt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(XkTestRunner.class)
public class MainActivityTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * A null result means no fragment has been added under that tag.
     */
    private Fragment tab(MainActivity main, int button, String tag) {
        main.findViewById(button).performClick();
        host.later(100);
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theBottomTabsAddEachFragmentOnceAndShowItAgainOnReturn() {
        MainActivity main = host.login("13800000001", "123456");
        host.later(100);
        Fragment courses = main.getSupportFragmentManager().findFragmentByTag("curriculum");
        assertTrue(courses instanceof CurrictlumFgt);
        assertTrue(tab(main, R.id.rb_study, "study") instanceof StudyFgt);
        // Switching tabs hides the previous fragment rather than removing it.
        assertTrue(courses.isHidden());
        assertTrue(tab(main, R.id.rb_mine, "mine") instanceof MineFragent);
        // Returning to courses gives back the very instance first added, now shown again.
        assertSame(courses, tab(main, R.id.rb_curriculum, "curriculum"));
        assertFalse(courses.isHidden());
        // After all the switching, exactly one fragment of each of the three kinds exists.
        assertEquals(3, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CurrictlumFgt || f instanceof StudyFgt || f instanceof MineFragent).count());
    }

    @Test
    public void theMineTabOpensTheAgreementAndLogsOut() {
        MainActivity main = host.login("13800000001", "123456");
        MineFragent mine = (MineFragent) tab(main, R.id.rb_mine, "mine");
        mine.tvXy.performClick();
        assertTrue(host.next(WebsiteWebViewAty.class).getIntent().getStringExtra("extra").endsWith("/agree/"));
        // The logout row lies in the mine fragment's layout but is found through the activity's
        // view tree.
        main.findViewById(R.id.ll_logout).performClick();
        host.next(LoginAty.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggingOutFromTheProfileClosesTheMainScreenAndStopsAutoLogin() {
        MainActivity main = host.login("13800000001", "123456");
        // Auto-login is switched on first so the test can see the profile's logout clear it.
        host.prefs().saveData("automatic_logon", true);
        EditProfileAty profile = Robolectric.buildActivity(EditProfileAty.class).setup().get();
        // Logging out there finishes both the profile screen and the main screen beneath it.
        profile.findViewById(R.id.rl_logout).performClick();
        host.next(LoginAty.class);
        assertTrue(main.isFinishing());
        assertTrue(profile.isFinishing());
        assertFalse(host.prefs().getDataBoolean("automatic_logon"));
    }
}

/*
 * Opens the shortcuts screen after a login and checks that each tile starts its screen, passing
 * the "aty" extra where two tiles share the exercise screen. It also checks that the sign tile
 * sends exactly one sign request. The opens helper clicks a tile and returns the next started
 * intent, so its extras can be checked.
 */
package com.rw.xingkong.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.mine.activity.DebunkAty;
import com.rw.xingkong.mine.activity.ToFriendsAty;
import com.rw.xingkong.study.SchoolAty;
import com.rw.xingkong.study.activity.DatabaseActivity;
import com.rw.xingkong.study.activity.ExercisesAty;
import com.rw.xingkong.study.activity.QuestionsAty;
import com.rw.xingkong.study.activity.StudyPlanAty;
import com.rw.xingkong.study.activity.StudyReportAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(XkTestRunner.class)
public class ToFriendsAtyTest {
    @Rule
    public AppHost host = new AppHost();

    private Intent opens(View tile, Class<? extends Activity> screen) {
        tile.performClick();
        // Throws if the tile started nothing, since the intent is used without a null check.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theShortcutsOpenTheirScreensAndTheStaticPageOpens() throws Exception {
        // getActivityInfo throws when a screen is not declared in the manifest, so the loop checks
        // that both screens are registered.
        for (Class<?> screen : new Class<?>[]{ToFriendsAty.class, DebunkAty.class})
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), screen), 0);
        // The static page only has to get through create, start and resume without failing.
        Robolectric.buildActivity(DebunkAty.class).setup();

        MineFragentTest.login(host, "13800000001", "123456");
        ToFriendsAty shortcuts = Robolectric.buildActivity(ToFriendsAty.class).setup().get();
        opens(shortcuts.llStudyPlan, StudyPlanAty.class);
        opens(shortcuts.llStudyReport, StudyReportAty.class);
        // The exercise and test tiles open the same screen and differ only in the "aty" extra.
        assertEquals("习题", opens(shortcuts.llExercises, ExercisesAty.class).getStringExtra("aty"));
        opens(shortcuts.llAnswer, QuestionsAty.class);
        assertEquals("test", opens(shortcuts.llTest, ExercisesAty.class).getStringExtra("aty"));
        opens(shortcuts.llSchoollMajor, SchoolAty.class);
        opens(shortcuts.llDataBase, DatabaseActivity.class);
        shortcuts.llSign.performClick();
        // The sign tile's toast is read before the stub server's request log is checked.
        host.toast();
        // Exactly one sign request, so one tap sends no repeats.
        assertEquals(1, host.server.requests.stream().filter("/api/sign/Sign"::equals).count());
    }
}

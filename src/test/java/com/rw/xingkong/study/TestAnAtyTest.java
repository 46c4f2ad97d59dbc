/*
 * Drives the study tab's test-review screen as a logged-in user. It opens the reviews from the
 * study fragment and expands the first subject's first review group. It checks that an item
 * without videos starts nothing, while one with videos opens the player on its two analysis videos
 * and plays the second. Last, it switches to the second subject tab and expects the empty-state
 * message.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity3;
import com.rw.xingkong.study.activity.TestAnAty;
import com.rw.xingkong.study.fragment.StudyFgt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(XkTestRunner.class)
public class TestAnAtyTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void aReviewPlaysItsAnalysisVideosAndASubjectWithoutReviewsSaysSo() {
        MainActivity main = AnswerAtyTest.login(host, "13800000001", "123456");
        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        ((StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study")).llTest.performClick();
        TestAnAty reviews = host.next(TestAnAty.class);
        // The assertions below index into the list and its tabs, so they wait until the adapter
        // holds both review groups.
        host.waitUntil(() -> reviews.adapter.getItemCount() == 2);
        host.later(100);
        assertEquals("数学", reviews.tl.getTabAt(0).getText());

        View group = reviews.rcExercises.getChildAt(0);
        // Clicking the group header is what expands it; the visibility check confirms the item
        // list was revealed before its children are clicked.
        group.findViewById(R.id.rl_main).performClick();
        LinearLayout items = group.findViewById(R.id.ll_views);
        assertEquals(View.VISIBLE, items.getVisibility());
        // a review without videos opens nothing
        items.getChildAt(1).performClick();
        // Robolectric's peekNextStartedActivity gives null when no started activity is queued, so
        // the click on the second item must not have queued one.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        items.getChildAt(0).performClick();
        MediaPlayActivity3 videos = host.next(MediaPlayActivity3.class);
        assertEquals("函数与极限测试讲评", videos.getIntent().getStringExtra("extra2"));
        host.later(100);
        assertEquals(2, videos.rv.getAdapter().getItemCount());
        assertEquals("第2题 定义域", ExercisesAtyTest.text(videos.rv.getChildAt(1), R.id.tv_name));
        // The second video row must actually start playback in the player, not just be selected.
        videos.rv.getChildAt(1).performClick();
        host.later(100);
        assertTrue(videos.player.isPlaying());

        reviews.tl.getTabAt(1).select();
        // The second subject has no reviews, so the empty layout appears in place of the list once
        // that tab's load completes.
        host.waitUntil(() -> reviews.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals("暂时没有讲评", reviews.tvEmpty.getText().toString());
    }
}

/*
 * Drives the courses screen's list tabs against the test server. It covers the all-courses tab,
 * where courses are grouped and a more link jumps to the group's own tab, and the play-history
 * tab, which is grouped by day. It also covers a history load made with no network. Each test logs
 * user 1 in through courses() and waits for the four tabs. It then reads rows of the nested
 * RecyclerViews with row() and follows taps into MediaPlayActivity, checking the intent extras it
 * was started with.
 */
package com.rw.xingkong;

import static com.rw.xingkong.CurrictlumFgtTest.tabFgt;
import static com.rw.xingkong.CurrictlumFgtTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rw.xingkong.curriculum.CurrictlumFgt;
import com.rw.xingkong.curriculum.CurriculumTabFgt;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity;
import com.rw.xingkong.model.curriculum.CurriculumClassItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(XkTestRunner.class)
public class CurriculumTabFgtTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * Returns the item view bound at an adapter position. findViewHolderForAdapterPosition gives
     * null for a position that is not laid out, so callers wait for the item count and pause
     * before reading. Where a row may be off screen, callers scroll to it first.
     */
    static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The courses tab of user 1 once its tabs are built. */
    private CurrictlumFgt courses() {
        CurrictlumFgt fgt = CurrictlumFgtTest.courses(host, "13800000001", "123456");
        // The tests index tabs 0 to 3, so they wait until all four category tabs exist.
        host.waitUntil(() -> fgt.tlCurriculum.getTabCount() == 4);
        return fgt;
    }

    @Test
    public void allShowsEachGroupWithItsCoursesAndMoreOpensTheGroupsTabWhoseCourseOpensThePlayer() {
        CurrictlumFgt fgt = courses();
        CurriculumTabFgt all = tabFgt(fgt, 0);
        // The all tab has two rows; the group checked below is the one at position 1, which has
        // its own nested list of two courses.
        host.waitUntil(() -> all.rv.getAdapter().getItemCount() == 2);
        host.later(100);
        View group = row(all.rv, 1);
        assertEquals("专硕课程", text(group, R.id.tv_name));
        RecyclerView courses = group.findViewById(R.id.rv);
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals("英语阅读", text(row(courses, 0), R.id.tv_class_name));

        // More on this group moves the tab layout to index 2 and shows that tab's fragment.
        group.findViewById(R.id.tv_more).performClick();
        host.later(100);
        assertEquals(2, fgt.tlCurriculum.getSelectedTabPosition());
        CurriculumTabFgt second = tabFgt(fgt, 2);
        assertTrue(second.isVisible());
        host.waitUntil(() -> second.rv.getAdapter().getItemCount() == 2);
        host.later(100);
        View course = row(second.rv, 1);
        assertEquals("政治理论", text(course, R.id.tv_class_name));
        course.performClick();
        MediaPlayActivity player = host.next(MediaPlayActivity.class);
        Intent intent = player.getIntent();
        // The player gets the course id as the int extra, then its title and its image URL on the
        // test server; 4 and the image path are what the server gives this course.
        assertEquals(4, intent.getIntExtra("extra", 0));
        assertEquals("政治理论", intent.getStringExtra("extra2"));
        assertEquals(host.server.url() + "/files/courses-politics.png", intent.getStringExtra("extra5"));
        // this course has no chapters yet
        host.waitUntil(() -> player.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals("该课程还未开课", player.tvEmpty.getText().toString());
        assertEquals(View.GONE, player.tl.getVisibility());
    }

    @Test
    public void thePlayHistoryGroupsTheLessonsByDayAndALessonResumesAtThePositionReached() {
        CurrictlumFgt fgt = courses();
        fgt.tlCurriculum.getTabAt(3).select();
        host.later(100);
        CurriculumTabFgt history = tabFgt(fgt, 3);
        host.waitUntil(() -> history.rv.getAdapter().getItemCount() == 2);
        host.later(100);
        View yesterday = row(history.rv, 0);
        // Row 0 is yesterday's group, labelled with its ISO date; history groups show no more
        // link.
        assertEquals(java.time.LocalDate.now().minusDays(1).toString(), text(yesterday, R.id.tv_name));
        assertEquals(View.GONE, yesterday.findViewById(R.id.tv_more).getVisibility());
        View lesson = row(yesterday.findViewById(R.id.rv), 0);
        assertEquals("1.1 函数的概念", text(lesson, R.id.tv_class_content));
        // 125 seconds of play show as 02:05; the second day's lesson carries an hour field, as in
        // 01:02:05.
        assertEquals("观看到:02:05", text(lesson, R.id.tv_played_time));
        assertEquals("观看到:01:02:05", text(row(row(history.rv, 1).findViewById(R.id.rv), 0), R.id.tv_played_time));

        // A history lesson passes the course id, the title and the lesson item itself. The player
        // then starts at the recorded 125,000 ms, within the margin of near(), with the first
        // chapter opened.
        lesson.performClick();
        MediaPlayActivity player = host.next(MediaPlayActivity.class);
        Intent intent = player.getIntent();
        assertEquals(1, intent.getIntExtra("extra", 0));
        assertEquals("高等数学", intent.getStringExtra("extra2"));
        assertEquals(1001, ((CurriculumClassItem) intent.getSerializableExtra("extra3")).getId());
        assertEquals("您还有5次播放机会", host.toast());
        host.waitUntil(() -> player.player.isPlaying());
        assertEquals("v1001", player.videoId);
        MediaPlayActivityTest.near(125_000, player.player.getCurrentPosition());
        assertTrue(player.videoClassAdapter.getData().get(0).isShowChild());
    }

    @Test
    public void withNoNetworkThePlayHistoryClosesItsLoadingDialog() {
        CurrictlumFgt fgt = courses();
        // Tab 0 is loaded before going offline, so only the history request fails.
        host.waitUntil(() -> tabFgt(fgt, 0).rv.getAdapter().getItemCount() == 2);
        host.offline();
        fgt.tlCurriculum.getTabAt(3).select();
        host.waitUntil(() -> tabFgt(fgt, 3) != null);
        // The only check is that the history's loading dialog closes after its request fails.
        host.waitUntil(() -> !host.loading());
    }
}

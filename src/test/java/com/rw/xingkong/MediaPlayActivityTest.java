/*
 * Drives MediaPlayActivity through its catalog of chapters and lessons, the play counts, the
 * on-screen controls, network changes and play errors. It also covers the records of time and
 * position, preview and review videos, and the exercise tabs. openMath() opens the first course
 * from the courses tab and keeps both the courses fragment and the activity controller in the
 * fields. That lets a test return to the courses tab or drive the player's lifecycle. The static
 * helpers are shared with other tests, which open a chapter with chapter() before tapping its
 * lessons with lesson().
 */
package com.rw.xingkong;

import static com.rw.xingkong.CurrictlumFgtTest.text;
import static com.rw.xingkong.CurriculumTabFgtTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rw.xingkong.curriculum.CurrictlumFgt;
import com.rw.xingkong.curriculum.CurriculumTabFgt;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity;
import com.rw.xingkong.study.activity.AnswerAty;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.view.IsUseMobileNetworkDialog;
import com.rw.xingkong.util.view.SelectSpeedDialog;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

@RunWith(XkTestRunner.class)
public class MediaPlayActivityTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * Set by openMath() or directly by a test, and used to go back to the courses tab once the
     * player has run.
     */
    CurrictlumFgt courses;
    /**
     * Kept so a test can pause, stop and destroy the player in lifecycle order.
     */
    ActivityController<MediaPlayActivity> controller;

    MediaPlayActivity openMath() {
        courses = CurrictlumFgtTest.courses(host, "13800000001", "123456");
        controller = openMath(host, courses);
        return controller.get();
    }

    /** Opens the first course ("高等数学") from the first category's tab of a courses tab. */
    static ActivityController<MediaPlayActivity> openMath(AppHost host, CurrictlumFgt courses) {
        // Waits for all four category tabs, then uses tab 1, whose first row is the course.
        host.waitUntil(() -> courses.tlCurriculum.getTabCount() == 4);
        courses.tlCurriculum.getTabAt(1).select();
        host.later(100);
        CurriculumTabFgt tab = CurrictlumFgtTest.tabFgt(courses, 1);
        host.waitUntil(() -> tab.rv.getAdapter().getItemCount() == 2);
        host.later(100);
        row(tab.rv, 0).performClick();
        ActivityController<MediaPlayActivity> controller = next(host);
        // Three rows in the player's list mean the catalog of chapters has loaded.
        host.waitUntil(() -> controller.get().videoClassAdapter.getItemCount() == 3);
        host.later(100);
        return controller;
    }

    /** The player the app started, brought up as Android would. */
    static ActivityController<MediaPlayActivity> next(AppHost host) {
        // Waits for the app to start an activity and takes the intent off the queue, so it is not
        // seen again. It then checks that the intent targets the player and brings that activity
        // up to resumed with setup().
        host.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaPlayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MediaPlayActivity.class, intent).setup();
    }

    /** Taps a chapter's header: it opens and becomes the chosen one. */
    static View chapter(AppHost host, MediaPlayActivity player, int position) {
        // Scrolls first so a holder exists at the position before row() reads it.
        player.rv.scrollToPosition(position);
        host.later(10);
        View chapter = row(player.rv, position);
        chapter.findViewById(R.id.rl_main).performClick();
        return chapter;
    }

    /** Taps a lesson of a chapter and waits for the play count the server answers. */
    static void lesson(AppHost host, MediaPlayActivity player, int chapter, int lesson, int playsLeft) {
        // Earlier toasts are cleared so the check below reads the one from this tap, whose text
        // carries the plays left that the server answered.
        ShadowToast.reset();
        player.rv.scrollToPosition(chapter);
        host.later(10);
        ((ViewGroup) row(player.rv, chapter).findViewById(R.id.ll_views)).getChildAt(lesson).performClick();
        assertEquals("您还有" + playsLeft + "次播放机会", host.toast());
        host.later(10);
    }

    /** A position just reached (the clock may have run on a little). */
    static void near(long expected, long position) {
        // Accepts a position from expected up to 999 ms past it; near(125_000, p) passes for p
        // from 125,000 to 125,999.
        assertTrue(expected + " ~ " + position, position >= expected && position < expected + 1000);
    }

    static void touch(View view, int action, float x, float y) {
        // Builds an event with down time 0 and the current uptime as event time, at (x, y) in the
        // view's coordinates, and dispatches it straight to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void aLessonPlaysWhileTheServerGrantsPlaysAndNotOnceTheyAreUsedUp() {
        MediaPlayActivity player = openMath();
        assertEquals("第一章 函数与极限", text(row(player.rv, 0), R.id.tv_name));
        chapter(host, player, 0);
        // Lesson 1 has one play left and lesson 0 has five.
        lesson(host, player, 0, 1, 1);
        assertTrue(player.player.isPlaying());
        assertEquals("1.2 数列的极限", player.tv_video_title.getText().toString());
        lesson(host, player, 0, 0, 5);
        assertEquals("v1001", player.videoId);
        // the one play of 1.2 is used: the server answers 0 and the lesson playing goes on
        lesson(host, player, 0, 1, 0);
        assertEquals("v1001", player.videoId);
        assertTrue(player.player.isPlaying());
    }

    @Test
    public void theControlsPlaySeekSwipeGoFullScreenChangeSpeedAndLock() {
        MediaPlayActivity player = openMath();
        chapter(host, player, 0);
        lesson(host, player, 0, 0, 5);
        // Each tap toggles play and pause, so the third one leaves the lesson paused for the seek
        // below.
        player.iv_play_pause.performClick();
        assertFalse(player.player.isPlaying());
        player.iv_play_pause.performClick();
        assertTrue(player.player.isPlaying());
        player.iv_play_pause.performClick();

        float y = player.sb_progress.getHeight() / 2f;
        // A tap at the middle of the bar seeks to 300,000 ms.
        touch(player.sb_progress, MotionEvent.ACTION_DOWN, player.sb_progress.getWidth() / 2f, y);
        touch(player.sb_progress, MotionEvent.ACTION_UP, player.sb_progress.getWidth() / 2f, y);
        assertEquals(300_000, player.player.getCurrentPosition());

        // each pixel swiped to the right is 100 ms on from the position last shown
        host.waitUntil(() -> player.currentPosition == 300_000);
        View video = player.rl_play_video;
        // Swiping from x 100 to x 400 is 300 pixels: 300 × 100 ms = 30,000 ms past 300,000 gives
        // 330,000.
        touch(video, MotionEvent.ACTION_DOWN, 100, video.getHeight() / 2f);
        touch(video, MotionEvent.ACTION_MOVE, 400, video.getHeight() / 2f);
        touch(video, MotionEvent.ACTION_UP, 400, video.getHeight() / 2f);
        assertEquals(330_000, player.player.getCurrentPosition());

        // Play resumes, then full screen asks for landscape.
        player.iv_play_pause.performClick();
        player.iv_video_full_screen.performClick();
        assertTrue(player.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());

        player.tv_play_speed.performClick();
        // Item 3 of the speed list is 1.5X, and choosing it closes the dialog.
        SelectSpeedDialog speeds = (SelectSpeedDialog) ShadowDialog.getLatestDialog();
        ViewGroup items = speeds.findViewById(R.id.ll_speeds);
        assertEquals("1.5X", ((TextView) items.getChildAt(3)).getText().toString());
        items.getChildAt(3).performClick();
        assertFalse(speeds.isShowing());
        long from = player.player.getCurrentPosition();
        host.later(2000);
        // At 1.5X, 2,000 ms of clock move the video 2,000 × 1.5 = 3,000 ms.
        assertEquals(from + 3000, player.player.getCurrentPosition());

        // locked, the controls hide and back does nothing
        player.iv_lock_or_unlock.performClick();
        assertEquals(View.GONE, player.iv_back.getVisibility());
        // While locked, back leaves full screen on.
        player.onBackPressed();
        assertTrue(player.isFullScreen);
        player.iv_lock_or_unlock.performClick();
        assertEquals(View.VISIBLE, player.iv_back.getVisibility());

        // The first back tap returns to portrait out of full screen; the second finishes the
        // activity.
        player.iv_back.performClick();
        assertFalse(player.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        player.iv_back.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void onMobileDataTheDialogPausesAndAPlayErrorOffersARetry() {
        MediaPlayActivity player = openMath();
        chapter(host, player, 0);
        lesson(host, player, 0, 0, 5);
        ConnectivityManager cm = (ConnectivityManager) player.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Removing every Wi-Fi network from the shadow manager leaves mobile data. The
        // connectivity broadcast then makes the player pause and show the mobile-network dialog.
        for (Network n : cm.getAllNetworks())
            if (cm.getNetworkInfo(n).getType() == ConnectivityManager.TYPE_WIFI)
                shadowOf(cm).removeNetwork(n);
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.later(10);
        IsUseMobileNetworkDialog dialog = (IsUseMobileNetworkDialog) ShadowDialog.getLatestDialog();
        assertFalse(player.player.isPlaying());
        // Continue resumes playback on mobile data.
        dialog.findViewById(R.id.tv_network_continue).performClick();
        assertTrue(player.player.isPlaying());

        // the player reports an error: the error view offers a retry that plays the lesson again
        player.onError(player.player, -10000, 0);
        host.later(10);
        assertEquals(View.VISIBLE, player.ll_play_error.getVisibility());
        // The error text includes the code passed to onError, here -10000. Tapping tv_operation
        // hides the view and plays the same lesson again.
        assertEquals("播放出现异常（-10000）", player.tv_error_info.getText().toString());
        player.tv_operation.performClick();
        assertEquals(View.GONE, player.ll_play_error.getVisibility());
        host.waitUntil(() -> player.player.isPlaying());
        assertEquals("v1001", player.videoId);

        // A second broadcast shows the dialog again, and choosing exit finishes the player.
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.later(10);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_network_exit).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void leavingALessonOrTheScreenRecordsTimeAndPositionForTheHistoryAndTheNextResume() {
        MediaPlayActivity player = openMath();
        // The starting value; the end of the test expects it to grow by the 200 + 65 seconds
        // played.
        int learnt = CacheUtil.newInstance().getUser().getToday_learn_time();
        chapter(host, player, 1);
        lesson(host, player, 1, 0, 5);
        // Lesson 2.1 plays for 200,000 ms, 200 seconds, before the switch to chapter 0.
        host.later(200_000);
        chapter(host, player, 0);
        lesson(host, player, 0, 0, 5);
        // Lesson 1.1 then plays 65,000 ms before back and the lifecycle teardown.
        host.later(65_000);
        player.iv_back.performClick();
        // Pause, stop and destroy run the lifecycle as leaving the screen would. TimerTask.cancel
        // returns false when the task no longer has a run pending.
        controller.pause().stop().destroy();
        // the position timer stops with the screen: its task is no longer scheduled
        assertFalse(((TimerTask) player.videoTask).cancel());
        // Two learn records and two position records are expected: one of each for the lesson left
        // by switching and one for the lesson left by closing.
        host.waitUntil(() -> host.server.requests.stream().filter("/api/learn/record"::equals).count() == 2
                && host.server.requests.stream().filter("/api/Catalog/SetPlayRecord"::equals).count() == 2);

        courses.tlCurriculum.getTabAt(3).select();
        host.later(100);
        CurriculumTabFgt history = CurrictlumFgtTest.tabFgt(courses, 3);
        host.waitUntil(() -> history.rv.getAdapter().getItemCount() == 2);
        host.later(100);
        // Today's group lists the lesson played last first: 1.1 at 01:05 (65 s) at index 0, and
        // 2.1 at 03:20 (200 s) at index 1.
        View today = row(history.rv, 0);
        assertEquals(java.time.LocalDate.now().toString(), text(today, R.id.tv_name));
        View lesson = row(today.findViewById(R.id.rv), 1);
        assertEquals("2.1 导数的定义", text(lesson, R.id.tv_class_content));
        assertEquals("观看到:03:20", text(lesson, R.id.tv_played_time));
        assertEquals("观看到:01:05", text(row(today.findViewById(R.id.rv), 0), R.id.tv_played_time));

        lesson.performClick();
        // Resuming 2.1 from the history starts playback at the recorded 200,000 ms, within
        // near()'s margin.
        MediaPlayActivity again = next(host).get();
        host.waitUntil(() -> again.player.isPlaying());
        assertEquals("v1003", again.videoId);
        near(200_000, again.player.getCurrentPosition());
        // the learning time sent is kept: the user's time today counts it (logging in again,
        // past a permission request the main screen may have left)
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        host.login("13800000001", "123456");
        // The total grows by 265: 200 seconds from 2.1 and 65 from 1.1.
        assertEquals(learnt + 200 + 65, CacheUtil.newInstance().getUser().getToday_learn_time());
    }

    @Test
    public void fromThePlayHistoryOnlyItsLessonResumesAndAPlayErrorResumesItOnceThenShowsTheErrorView() {
        // Opens the history tab directly, without going through openMath().
        courses = CurrictlumFgtTest.courses(host, "13800000001", "123456");
        host.waitUntil(() -> courses.tlCurriculum.getTabCount() == 4);
        courses.tlCurriculum.getTabAt(3).select();
        host.later(100);
        CurriculumTabFgt history = CurrictlumFgtTest.tabFgt(courses, 3);
        host.waitUntil(() -> history.rv.getAdapter().getItemCount() == 2);
        host.later(100);
        row(row(history.rv, 0).findViewById(R.id.rv), 0).performClick();
        MediaPlayActivity player = next(host).get();
        host.waitUntil(() -> player.player.isPlaying());
        // Started from the history, lesson 1.1 picks up at 125,000 ms.
        near(125_000, player.player.getCurrentPosition());

        // the chapter's preview and another lesson play from their start
        player.llPreview.performClick();
        host.waitUntil(() -> player.player.isPlaying());
        near(0, player.player.getCurrentPosition());
        lesson(host, player, 0, 1, 1);
        host.waitUntil(() -> player.player.isPlaying());
        near(0, player.player.getCurrentPosition());
        // Back on that lesson, with 4 plays left after the history tap used one, it resumes at
        // 125,000 ms again.
        lesson(host, player, 0, 0, 4);
        host.waitUntil(() -> player.player.isPlaying());
        near(125_000, player.player.getCurrentPosition());

        // a play error resumes the lesson there once; the next one shows the error view
        player.onError(player.player, -10000, 0);
        host.later(10);
        assertEquals(View.GONE, player.ll_play_error.getVisibility());
        near(125_000, player.player.getCurrentPosition());
        player.onError(player.player, -10000, 0);
        host.later(10);
        assertEquals(View.VISIBLE, player.ll_play_error.getVisibility());
    }

    @Test
    public void withNoNetworkThePlayCountAndTheRecordsCloseTheLoadingDialogAndAFailedCatalogDoesNotCrash() {
        MediaPlayActivity player = openMath();
        chapter(host, player, 0);
        lesson(host, player, 0, 0, 5);
        // From here every request fails, and each tap below must show the loading dialog and then
        // close it.
        host.offline();
        ((ViewGroup) row(player.rv, 0).findViewById(R.id.ll_views)).getChildAt(1).performClick();
        assertTrue(host.loading());
        host.waitUntil(() -> !host.loading());
        player.llPreview.performClick();
        assertTrue(host.loading());
        host.waitUntil(() -> !host.loading());

        // a course opened with no network: its failed catalog is handled, not left to crash the app
        List<Throwable> crashes = new ArrayList<>();
        // RxJava hands errors that no subscriber can receive to this handler, and the default
        // handler passes them to the thread's uncaught exception handler. Collecting them here
        // lets the test assert that there were none. The finally block puts the default back for
        // later tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            row(CurrictlumFgtTest.tabFgt(courses, 1).rv, 0).performClick();
            next(host);
            // Half a second of real time, measured with nanoTime, lets the failing catalog request
            // finish.
            long settled = System.nanoTime() + 500_000_000L;
            host.waitUntil(() -> System.nanoTime() > settled);
            assertEquals(new ArrayList<>(), crashes);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void aChaptersPreviewAndReviewVideosShowWhereItHasThemAndPlay() {
        MediaPlayActivity player = openMath();
        chapter(host, player, 0);
        // Chapter 0 has both a preview and a review, and its preview plays v101pre.
        assertEquals(View.VISIBLE, player.llReview.getVisibility());
        player.llPreview.performClick();
        host.waitUntil(() -> player.player.isPlaying());
        assertEquals("v101pre", player.videoId);
        chapter(host, player, 1);
        // Chapter 1 has neither, so the whole block is gone; chapter 2 has only a review.
        assertEquals(View.GONE, player.ll.getVisibility());
        chapter(host, player, 2);
        assertEquals(View.GONE, player.llPreview.getVisibility());
        player.llReview.performClick();
        host.waitUntil(() -> player.player.isPlaying());
        assertEquals("v103re", player.videoId);
    }

    @Test
    public void theExerciseAnalysisVideosOfTheChosenChapterPlayAndNoneShowsTheMessage() {
        MediaPlayActivity player = openMath();
        chapter(host, player, 0);
        // Tab 2 fills player.rv with the analysis list of chapter 0, so its two items are read
        // from that same RecyclerView.
        player.tl.getTabAt(2).select();
        host.waitUntil(() -> player.exercisesAnalysisAdapter.getItemCount() == 2);
        host.later(100);
        assertEquals("例题2 求数列的极限", text(row(player.rv, 1), R.id.tv_name));
        row(player.rv, 1).performClick();
        host.waitUntil(() -> player.player.isPlaying());
        assertEquals("v101a2", player.videoId);

        // Back to the catalog tab before choosing chapter 1, whose analysis tab then shows the
        // empty message.
        player.tl.getTabAt(0).select();
        host.later(100);
        chapter(host, player, 1);
        player.tl.getTabAt(2).select();
        host.waitUntil(() -> player.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals("该知识点暂无习题解析", player.tvEmpty.getText().toString());
    }

    @Test
    public void theChaptersPracticePaperOpensWithItsQuestionsAndAChapterWithoutOneSaysSo() {
        MediaPlayActivity player = openMath();
        // With no chapter chosen, tab 1 refuses with a toast, and the selection is back on tab 0
        // after the delay.
        player.tl.getTabAt(1).select();
        assertEquals("请先选择知识点。", host.toast());
        host.later(500);
        assertEquals(0, player.tl.getSelectedTabPosition());

        chapter(host, player, 0);
        player.tl.getTabAt(1).select();
        // With chapter 0 chosen, tab 1 opens AnswerAty with the paper's id in eid and its
        // questions as a JSON array in extra.
        AnswerAty answer = host.next(AnswerAty.class);
        assertEquals("question", answer.getIntent().getStringExtra("extra2"));
        assertEquals("1", answer.getIntent().getStringExtra("eid"));
        assertTrue(answer.getIntent().getStringExtra("extra").startsWith("[{"));

        host.later(500);
        chapter(host, player, 1);
        // Reset so the check reads this tap's toast and not the one from the first refusal.
        ShadowToast.reset();
        player.tl.getTabAt(1).select();
        assertEquals("暂无习题，请稍后再试", host.toast());
    }
}

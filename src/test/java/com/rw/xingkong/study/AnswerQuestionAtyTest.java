/*
 * Robolectric tests for the screen that shows one question's thread, run against the host's stub
 * server. Each test logs in and opens the question list through QuestionsAtyTest's helpers. It
 * then taps the first question on the answered tab and builds the detail screen from the intent
 * that tap started. The tests check the rendered messages, voice playback and its animation, a
 * follow-up sent from SendQuestionAty and handed back as a result, marking the question solved,
 * and the release of the player when the screen is destroyed.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.study.activity.AnswerQuestionAty;
import com.rw.xingkong.study.activity.QuestionsAty;
import com.rw.xingkong.study.activity.SendQuestionAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(XkTestRunner.class)
public class AnswerQuestionAtyTest {
    @Rule
    public AppHost host = new AppHost();

    /** A message of the thread: "问|name|content|pictures|voice". */
    private String row(AnswerQuestionAty detail, int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled into view and given 100 ms first. The fourth field is the row's picture
        // count, and the voice field is empty when the voice bar is hidden, as in "|0|".
        detail.rv.scrollToPosition(i);
        host.later(100);
        View row = detail.rv.findViewHolderForAdapterPosition(i).itemView;
        View voice = row.findViewById(R.id.ll_radio);
        return ((TextView) row.findViewById(R.id.tv_user)).getText() + "|" + ((TextView) row.findViewById(R.id.tv_name)).getText()
                + "|" + ((TextView) row.findViewById(R.id.tv_content)).getText()
                + "|" + ((RecyclerView) row.findViewById(R.id.rv)).getAdapter().getItemCount()
                + "|" + (voice.getVisibility() == View.VISIBLE ? ((TextView) row.findViewById(R.id.tv_radio_time)).getText() : "");
    }

    /** The answered question's detail, opened from its row in the list. */
    private ActivityController<AnswerQuestionAty> openAnswered(QuestionsAty questions) {
        // Tab 1 holds the answered questions.
        QuestionsAtyTest.tab(host, questions, 1);
        questions.rvQuestions.getChildAt(0).findViewById(R.id.rl).performClick();
        // The tap only records the start request, so the test builds the detail activity itself
        // from that intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AnswerQuestionAty> controller = Robolectric.buildActivity(AnswerQuestionAty.class, intent).setup();
        // The thread loads asynchronously; once it has rows, 100 ms more lets them lay out.
        host.waitUntil(() -> controller.get().adapter.getItemCount() > 0);
        host.later(100);
        return controller;
    }

    @Test
    public void theThreadShowsPicturesPlaysAVoiceAndTakesAFollowUp() {
        QuestionsAty questions = QuestionsAtyTest.open(host, host.login("13800000001", "123456"));
        AnswerQuestionAty detail = openAnswered(questions).get();
        assertEquals("问|小明|长难句的主干怎么找？|1|1''", row(detail, 0));
        assertEquals("答|王老师|先找谓语动词，再找它的主语和宾语。|2|1''", row(detail, 1));

        String voice = host.server.url() + "/files/questions-voice.wav";
        // The shadow player only plays sources registered like this; 1000 is the length in
        // milliseconds, which the later(1000) below uses up.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(1000, 0));
        detail.rv.getChildAt(1).findViewById(R.id.ll_radio).performClick();
        host.later(100);
        assertTrue(detail.mediaPlayer.isPlaying());
        AnimationDrawable anim = (AnimationDrawable) ((ImageView) detail.rv.getChildAt(1).findViewById(R.id.img_yl)).getDrawable();
        assertTrue(anim.isRunning());
        // Moving the clock to the end of the 1000 ms clip completes playback, which must stop both
        // the player and the animation.
        host.later(1000);
        assertFalse(detail.mediaPlayer.isPlaying());
        assertFalse(anim.isRunning());

        detail.tvQuestion.performClick();
        SendQuestionAty send = host.next(SendQuestionAty.class);
        // The ask screen is ready once its schedules have loaded; a follow-up keeps the thread's
        // subject and does not let it be changed.
        host.waitUntil(() -> send.questionSchedules != null);
        assertEquals("英语", send.tvSubjectName.getText().toString());
        assertFalse(send.llSubject.isEnabled());
        send.tvContent.setText("宾语从句里的主干也这样找吗？");
        send.tvOkInclude.performClick();
        assertEquals("成功", host.toast());
        // Robolectric does not pass results back on its own, so the send screen's result is handed
        // to the detail under the request it was started for.
        shadowOf(detail).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), null);
        host.waitUntil(() -> detail.adapter.getItemCount() == 3);
        // The detail reloads after the result; the new message has no pictures and no voice.
        assertEquals("问|小明|宾语从句里的主干也这样找吗？|0|", row(detail, 2));
    }

    @Test
    public void markingSolvedReachesTheServerThoughTheScreenClosesAndMovesTheQuestionToSolved() {
        QuestionsAty questions = QuestionsAtyTest.open(host, host.login("13800000001", "123456"));
        ActivityController<AnswerQuestionAty> controller = openAnswered(questions);
        AnswerQuestionAty detail = controller.get();
        detail.tvDone.performClick();
        // The screen finishes at once, and is destroyed before the request returns; the toast
        // shows the request still completed.
        assertTrue(detail.isFinishing());
        // Android destroys a finished screen
        controller.pause().stop().destroy();
        assertEquals("成功", host.toast());

        // The list's old data object is kept so the wait below ends only when the adapter holds a
        // new list.
        List<?> before = questions.doubtAdapter.data;
        shadowOf(questions).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        host.waitUntil(() -> questions.doubtAdapter.data != before);
        // The answered tab is now empty, and the solved tab holds the question with the other
        // solved one, ordered as the expected string shows.
        assertEquals("", QuestionsAtyTest.tab(host, questions, 1));
        assertEquals("英语|长难句的主干怎么找？|2025-03-02 10:00\n政治|马克思主义基本原理哪几章是重点？|2025-02-20 20:00",
                QuestionsAtyTest.tab(host, questions, 2));
    }

    @Test
    public void closingTheDetailReleasesItsPlayer() {
        QuestionsAty questions = QuestionsAtyTest.open(host, host.login("13800000001", "123456"));
        ActivityController<AnswerQuestionAty> controller = openAnswered(questions);
        controller.pause().stop().destroy();
        // END is the state the shadow player enters after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(controller.get().mediaPlayer).getState());
    }
}

/*
 * Robolectric test and helpers for QuestionsAty, the study tab's list of asked questions split
 * into three status tabs, each loaded into doubtAdapter. open and tab are static so that
 * SendQuestionAtyTest can reuse them. A red dot, iv_tab_red, shows while an answer is unread and
 * is gone once the answered question has been opened.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.study.activity.AnswerQuestionAty;
import com.rw.xingkong.study.activity.QuestionsAty;
import com.rw.xingkong.study.fragment.StudyFgt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

@RunWith(XkTestRunner.class)
public class QuestionsAtyTest {
    @Rule
    public AppHost host = new AppHost();

    /** The study tab's questions tile, as the user taps it; returns once the first tab's list is in. */
    static QuestionsAty open(AppHost host, MainActivity main) {
        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        ((StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study")).llQuestions.performClick();
        QuestionsAty questions = host.next(QuestionsAty.class);
        host.waitUntil(() -> questions.doubtAdapter.getItemCount() > 0);
        return questions;
    }

    /** Selects a tab and returns its rows once its list is in: "badge|text|time" per row. */
    static String tab(AppHost host, QuestionsAty questions, int tab) {
        // Keeps the current list reference so the wait can detect a new load by identity, even
        // when the new list has the same number of rows.
        List<?> before = questions.doubtAdapter.data;
        // Selecting the tab that is already selected starts no load, so the wait is skipped in
        // that case.
        if (questions.tlQuestions.getSelectedTabPosition() != tab) {
            questions.tlQuestions.getTabAt(tab).select();
            host.waitUntil(() -> questions.doubtAdapter.data != before);
        }
        host.later(100);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < questions.rvQuestions.getChildCount(); i++) {
            View row = questions.rvQuestions.getChildAt(i);
            // Builds one "badge|text|time" line per row, reading the badge from R.id.img, which is
            // a TextView here.
            out.append(i == 0 ? "" : "\n").append(((TextView) row.findViewById(R.id.img)).getText()).append('|')
                    .append(((TextView) row.findViewById(R.id.tv_title)).getText()).append('|')
                    .append(((TextView) row.findViewById(R.id.tv_time)).getText());
        }
        return out.toString();
    }

    @Test
    public void threeTabsByStatusAndARedDotUntilTheAnswersAreRead() {
        MainActivity main = host.login("13800000001", "123456");
        QuestionsAty questions = open(host, main);
        host.waitUntil(() -> questions.iv_tab_red.getVisibility() == View.VISIBLE);
        assertEquals("数学|为什么(1+1/n)的n次方的极限是e？|2025-03-05 21:40", tab(host, questions, 0));
        assertEquals("英语|长难句的主干怎么找？|2025-03-02 10:00", tab(host, questions, 1));
        // The dot is gone once tab 1 has been shown.
        assertEquals(View.GONE, questions.iv_tab_red.getVisibility());
        assertEquals("政治|马克思主义基本原理哪几章是重点？|2025-02-20 20:00", tab(host, questions, 2));

        // opening the answered question reads its answer: the dot is gone next time
        tab(host, questions, 1);
        questions.rvQuestions.getChildAt(0).findViewById(R.id.rl).performClick();
        AnswerQuestionAty detail = host.next(AnswerQuestionAty.class);
        host.waitUntil(() -> detail.adapter.getItemCount() == 2);
        QuestionsAty again = open(host, main);
        // Two getAnswerRedpos requests have been made, one for each QuestionsAty opening.
        host.waitUntil(() -> host.server.requests.stream().filter("/api/answer/getAnswerRedpos"::equals).count() == 2);
        // A further 500 ms of wall time passes so that a late response could still turn the dot
        // back on before the check.
        long settled = System.nanoTime() + 500_000_000L;
        host.waitUntil(() -> System.nanoTime() > settled);
        assertEquals(View.GONE, again.iv_tab_red.getVisibility());
    }
}

/*
 * Robolectric tests of the error book, reached from a logged-in main screen: ExercisesAty shows
 * subjects as tabs, with per-subject counters and chapters; ErrorQuestionAty and
 * ErrorQuestionListAty list wrong questions, and AnswerAty redoes one. Each test clicks the views
 * a user would and takes each started screen with host.next, so clicks and next calls must come in
 * the order the activities start. The static open and text helpers are shared with other test
 * classes in this package. The two offline tests check only that host.loading() turns false after
 * each failing step.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.study.activity.AnswerAty;
import com.rw.xingkong.study.activity.ErrorQuestionAty;
import com.rw.xingkong.study.activity.ErrorQuestionListAty;
import com.rw.xingkong.study.activity.ExercisesAty;

import com.rw.xingkong.MainActivity;
import com.rw.xingkong.study.fragment.StudyFgt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(XkTestRunner.class)
public class ExercisesAtyTest {
    /**
     * JUnit builds a new test-class instance per method, so each test gets its own AppHost.
     */
    @Rule
    public AppHost host = new AppHost();

    /** The study tab's error-book tile (ll_school opens ExercisesAty in its "test" mode). */
    static ExercisesAty open(AppHost host, String account, String password) {
        // The starting MainActivity comes from AnswerAtyTest's login helper, so this helper
        // depends on that class.
        MainActivity main = AnswerAtyTest.login(host, account, password);
        main.findViewById(R.id.rb_study).performClick();
        // The study fragment is looked up by tag "study" only after this wait and after
        // /api/learn_module/index has been answered, so its first request is served before its
        // tile is clicked.
        host.later(100);
        host.answered("/api/learn_module/index");
        ((StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study")).llSchool.performClick();
        // host.next hands back the ExercisesAty that the tile click started.
        return host.next(ExercisesAty.class);
    }

    /**
     * Shared helper that reads a TextView inside a row by id; NextTestAtyTest calls it too.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theErrorBookListsChaptersAndWrongQuestionsAndARightRedoLeavesIt() {
        ExercisesAty book = open(host, "13800000001", "123456");
        // For this account the first subject has one chapter, and the first tab is 数学.
        host.waitUntil(() -> book.exercisesListAdapter.getItemCount() == 1);
        host.later(100);
        assertEquals("数学", book.tlExercise.getTabAt(0).getText());
        assertEquals("英语", book.tlExercise.getTabAt(1).getText());
        // the selected subject's counters, and its wrong questions behind 错题
        host.waitUntil(() -> book.tvTotalTest.getText().toString().equals("5"));
        // 2 wrong out of 5 tested for 数学; ErrorQuestionAty and the chapter row below show the same
        // 2.
        assertEquals("2", book.tvTotalError.getText().toString());
        book.llError.performClick();
        ErrorQuestionAty errors = host.next(ErrorQuestionAty.class);
        host.waitUntil(() -> errors.errorQuestionAdapter.getItemCount() == 2);
        // Finishing ErrorQuestionAty returns to the book, whose first chapter row is read next.
        errors.finish();
        View chapter = book.rcExercises.getChildAt(0);
        // Name and count are joined with "|" so that one assert checks both: chapter 第三章 积分
        // holding 2 wrong questions.
        assertEquals("第三章 积分|2", text(chapter, R.id.tv_name) + "|" + text(chapter, R.id.tv_nums));

        chapter.findViewById(R.id.rl_main).performClick();
        ErrorQuestionListAty list = host.next(ErrorQuestionListAty.class);
        host.waitUntil(() -> list.errorQuestionListAdapter.getItemCount() == 2);
        host.later(100);
        list.rv.getChildAt(0).findViewById(R.id.rl_main).performClick();
        AnswerAty redo = host.next(AnswerAty.class);
        host.later(100);
        assertEquals("∫2x dx = ？", redo.tvQuestion.getText().toString());
        // In redo mode, llButtons and llAns stay hidden until an answer is submitted.
        assertEquals(View.GONE, redo.llButtons.getVisibility());
        assertEquals(View.GONE, redo.llAns.getVisibility());

        // the analysis shows with the choice; the next wrong question follows once it is marked
        AnswerAtyTest.tap(redo, 0);
        redo.tvSubmit.performClick();
        assertEquals(View.VISIBLE, redo.llAns.getVisibility());
        assertEquals("正确答案：A ，您的答案：A", redo.tvQuestionAns.getText().toString());
        host.waitUntil(() -> redo.tvQuestion.getText().toString().equals("∫cos x dx = ？"));
        assertEquals(View.GONE, redo.llAns.getVisibility());
        // Result code 22 is what makes the chapter list reload; the test delivers it by hand
        // below.
        assertEquals(22, shadowOf(redo).getResultCode());

        // back on the list, the question answered right has left the book
        redo.finish();
        // The result is handed to the list with receiveResult, passing redo's own intent as both
        // request and data with code 22.
        shadowOf(list).receiveResult(redo.getIntent(), 22, redo.getIntent());
        host.waitUntil(() -> list.errorQuestionListAdapter.getItemCount() == 1);
        // Of the chapter's two wrong questions, only the one with id 5 is left.
        assertEquals(5, list.errorQuestionListAdapter.getData().get(0).getId());

        // The second subject, 英语, has no wrong questions, so the empty view and its message show.
        book.tlExercise.getTabAt(1).select();
        host.waitUntil(() -> book.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals("暂无错题哦", book.tvEmpty.getText().toString());
    }

    @Test
    public void theWrongQuestionsOfTheShownSubjectOpenForARedo() {
        // one subject: shown by name, and its paper is the one ll_error asks about
        ExercisesAty book = open(host, "13800000002", "654321");
        // With a single subject, tvClass shows its name and the tab layout is hidden; the exam
        // index request is awaited first.
        host.answered("/api/Exam/getIndex");
        assertEquals("数学", book.tvClass.getText().toString());
        assertEquals(View.GONE, book.tlExercise.getVisibility());
        host.waitUntil(() -> book.exercisesListAdapter.getItemCount() == 1);
        host.waitUntil(() -> book.tvTotalTest.getText().toString().equals("5"));
        assertEquals("1", book.tvTotalError.getText().toString());

        book.llError.performClick();
        ErrorQuestionAty errors = host.next(ErrorQuestionAty.class);
        // ErrorQuestionAty's title bar reads 错题集.
        assertEquals("错题集", ((TextView) errors.findViewById(R.id.title_include)).getText().toString());
        host.waitUntil(() -> errors.errorQuestionAdapter.getItemCount() == 1);
        host.later(100);
        // The empty view stays hidden while the list has a row.
        assertEquals(View.GONE, errors.rlEmpty.getVisibility());
        View row = errors.rv.getChildAt(0);
        assertEquals("∫2x dx = ？", text(row, R.id.tv_name));
        row.findViewById(R.id.rl_main).performClick();
        AnswerAty redo = host.next(AnswerAty.class);
        host.later(100);
        assertEquals("∫2x dx = ？", redo.tvQuestion.getText().toString());
        assertEquals(View.GONE, redo.llButtons.getVisibility());
    }

    @Test
    public void withNoNetworkTheBookItsSubjectsAndItsErrorsCloseTheirDialog() {
        MainActivity main = AnswerAtyTest.login(host, "13800000001", "123456");
        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        host.answered("/api/learn_module/index");
        StudyFgt study = (StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study");
        study.llSchool.performClick();
        ExercisesAty book = host.next(ExercisesAty.class);
        // The chapters and the counters must both be in before going offline, so only the later
        // requests fail.
        host.waitUntil(() -> book.exercisesListAdapter.getItemCount() == 1 && book.tvTotalTest.getText().toString().equals("5"));
        host.offline();
        // another subject: its paper and its chapters
        book.tlExercise.getTabAt(1).select();
        // Switching subject sends requests that fail, and the check is only that the loading
        // dialog closes.
        host.waitUntil(() -> !host.loading());
        // the subject's wrong questions
        book.llError.performClick();
        host.next(ErrorQuestionAty.class);
        host.waitUntil(() -> !host.loading());
        // the subjects
        study.llSchool.performClick();
        host.next(ExercisesAty.class);
        host.waitUntil(() -> !host.loading());
    }

    @Test
    public void withNoNetworkAWrongQuestionAndTheNextToRedoCloseTheirDialog() {
        ExercisesAty book = open(host, "13800000001", "123456");
        host.waitUntil(() -> book.exercisesListAdapter.getItemCount() == 1);
        host.later(100);
        book.llError.performClick();
        ErrorQuestionAty errors = host.next(ErrorQuestionAty.class);
        host.waitUntil(() -> errors.errorQuestionAdapter.getItemCount() == 2);
        host.later(100);
        // Views of earlier activities stay clickable here, so the chapter list opens from the book
        // even though ErrorQuestionAty was started after it.
        book.rcExercises.getChildAt(0).findViewById(R.id.rl_main).performClick();
        ErrorQuestionListAty list = host.next(ErrorQuestionListAty.class);
        host.waitUntil(() -> list.errorQuestionListAdapter.getItemCount() == 2);
        host.later(100);
        list.rv.getChildAt(0).findViewById(R.id.rl_main).performClick();
        AnswerAty redo = host.next(AnswerAty.class);
        host.later(100);

        // the answer is marked, then the next wrong question fails to come
        AnswerAtyTest.tap(redo, 0);
        redo.tvSubmit.performClick();
        // The test goes offline right after the submit, then waits for
        // /api/chapter_exam/putErrorQuestion to be answered before checking that the dialog
        // closes.
        host.offline();
        host.answered("/api/chapter_exam/putErrorQuestion");
        host.waitUntil(() -> !host.loading());
        redo.finish();
        // a wrong question of the chapter list, and the list again
        list.rv.getChildAt(0).findViewById(R.id.rl_main).performClick();
        host.waitUntil(() -> !host.loading());
        shadowOf(list).receiveResult(redo.getIntent(), 22, redo.getIntent());
        host.waitUntil(() -> !host.loading());
        // a wrong question of the subject's list
        errors.rv.getChildAt(0).findViewById(R.id.rl_main).performClick();
        host.waitUntil(() -> !host.loading());
    }
}

/*
 * Tests the answering screen, which gets a paper as JSON under "extra", a mode under "extra2"
 * ("question", "analysis" or none) and a paper id under "eid". The helpers pick and read options
 * by list row and join progress, type and question text into one line, and submit waits for the
 * progress text to change. The main test answers a three-question paper one wrong, checks the
 * answer sheet before and after, and then reads the results, the wrong-only review and the full
 * analysis. The other tests cover a missing mode, typed answers moving between questions, and
 * analysis missing from one question.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rw.xingkong.AppHost;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.study.activity.AnswerAty;
import com.rw.xingkong.study.activity.QuestionResultActivity;
import com.rw.xingkong.study.activity.ScantronActivity;
import com.rw.xingkong.util.ServiceFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

@RunWith(XkTestRunner.class)
public class AnswerAtyTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * Logs in with the storage permission granted, so the main screen's permission request is not
     * left among the screens started (a screen started later after a network answer is then the
     * last one started).
     */
    static MainActivity login(AppHost host, String account, String password) {
        // With the permission already granted, the main screen does not start its permission
        // screen, so that screen cannot be mistaken for one started later.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return host.login(account, password);
    }

    /** Taps the option at a row of the question shown. */
    static void tap(AnswerAty answer, int row) {
        // getChildAt counts laid-out children, so a row index is a visible position in the option
        // list.
        answer.rvAnswer.getChildAt(row).findViewById(R.id.tv_questin).performClick();
    }

    /** Whether the option at a row shows as picked. */
    static boolean picked(AnswerAty answer, int row) {
        return answer.rvAnswer.getChildAt(row).findViewById(R.id.tv_questin).isSelected();
    }

    static String shown(AnswerAty answer) {
        // Joins progress, question type and question text with single spaces, such as progress
        // "1/3" followed by the type and the question.
        return answer.tvProgress.getText() + " " + answer.tvQuestionType.getText() + " " + answer.tvQuestion.getText();
    }

    /** Submits the choice and waits for the app to move on from the question shown. */
    static void submit(AppHost host, AnswerAty answer) {
        // The progress text is captured before the click; the wait ends once it changes, and 100
        // ms more lets the option list rebind for the new question.
        CharSequence before = answer.tvProgress.getText();
        answer.tvSubmit.performClick();
        host.waitUntil(() -> !answer.tvProgress.getText().equals(before));
        host.later(100);
    }

    @Test
    public void aLessonPaperIsAnsweredTheSheetShowsWhatIsDoneAndTheResultsShowTheAnalysis() {
        login(host, "13800000001", "123456");
        // the lesson's 课后习题 tab fetches the paper and opens it this way (MediaPlayActivity)
        List<QuestionMode> paper = new ServiceFactory().createRetrofitService(Api.class).getQuestionList("1").blockingFirst().getData();
        assertEquals(3, paper.size());
        for (QuestionMode q : paper) {
            assertNull(q.getRight());
            assertNull(q.getAnalysis());
        }
        AnswerAty answer = Robolectric.buildActivity(AnswerAty.class, new Intent()
                .putExtra("extra", new Gson().toJson(paper)).putExtra("extra2", "question").putExtra("eid", "1")).setup().get();
        host.later(100);
        assertEquals("1/3 单选题 函数 f(x)=1/x 的定义域是？", shown(answer));
        // The container holds one question at a time, and the answer panel stays hidden while
        // answering.
        assertEquals(1, answer.llQuestionContainer.getChildCount());
        assertEquals(View.GONE, answer.llAns.getVisibility());

        answer.tvSubmit.performClick();
        // Submitting with nothing picked only shows a toast and stays on the question.
        assertEquals("请选择答案", host.toast());
        tap(answer, 1);
        submit(host, answer);
        assertEquals("2/3 多选题 下列数列中收敛的有？", shown(answer));
        // Going back shows the earlier pick still selected, and only that option.
        answer.tvPrevious.performClick();
        host.later(100);
        assertEquals("1/3", answer.tvProgress.getText().toString());
        assertTrue(picked(answer, 1));
        assertFalse(picked(answer, 0));
        answer.tvNext.performClick();
        host.waitUntil(() -> answer.tvProgress.getText().toString().equals("2/3"));
        host.later(100);

        // the answer sheet before the paper is done: only the first question is marked
        answer.tvScantron.performClick();
        ScantronActivity sheet = host.next(ScantronActivity.class);
        GridView grid = sheet.gvScantron;
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(((QuestionMode) grid.getAdapter().getItem(0)).isIsdo());
        assertFalse(((QuestionMode) grid.getAdapter().getItem(1)).isIsdo());
        sheet.finish();

        // The second question is multiple choice, so rows 0 and 3 are both picked before
        // submitting.
        tap(answer, 0);
        tap(answer, 3);
        submit(host, answer);
        assertEquals("3/3", answer.tvProgress.getText().toString());
        ((EditText) answer.rvAnswer.getChildAt(0).findViewById(R.id.etv)).setText("1");
        // On the last question, submit opens the answer sheet instead of moving on, and then all
        // three questions are marked done.
        answer.tvSubmit.performClick();
        sheet = host.next(ScantronActivity.class);
        for (int i = 0; i < 3; i++)
            assertTrue(((QuestionMode) sheet.gvScantron.getAdapter().getItem(i)).isIsdo());
        // Submitting the sheet opens the results and finishes both the answer screen and the
        // sheet.
        sheet.tvScantronSubmit.performClick();
        QuestionResultActivity result = host.next(QuestionResultActivity.class);
        assertTrue(answer.isFinishing());
        assertTrue(sheet.isFinishing());

        // one wrong of three
        host.waitUntil(() -> result.gvQuestionResult.getAdapter().getCount() == 3);
        // Two of three right gives 67; the first question's status is 2 and the other two are 1.
        assertEquals("测试成绩：67分", result.tvQuestionResultGrade.getText().toString());
        int[] status = new int[3];
        for (int i = 0; i < 3; i++)
            status[i] = ((QuestionMode) result.gvQuestionResult.getAdapter().getItem(i)).getStatus();
        assertEquals("[2, 1, 1]", Arrays.toString(status));

        result.tvQuestionResultErro.performClick();
        // The wrong-only review holds just the first question, shown with its analysis panel and
        // without the submit button.
        AnswerAty wrong = host.next(AnswerAty.class);
        host.later(100);
        assertEquals("1/1 单选题 函数 f(x)=1/x 的定义域是？", shown(wrong));
        assertEquals(View.VISIBLE, wrong.llAns.getVisibility());
        assertEquals(View.GONE, wrong.tvSubmit.getVisibility());
        assertEquals("正确答案：A ，您的答案：B", wrong.tvQuestionAns.getText().toString());
        assertEquals("分母不能为零，所以定义域为 x≠0。", wrong.tvQuestionDes.getText().toString());
        // On that question, the first option (the right answer A) has status 2 and the second (the
        // picked B) has status 1.
        assertEquals(2, wrong.questionData.getAnswer().get(0).getStatus());
        assertEquals(1, wrong.questionData.getAnswer().get(1).getStatus());

        result.tvQuestionResultAll.performClick();
        AnswerAty all = host.next(AnswerAty.class);
        all.tvNext.performClick();
        host.later(100);
        // The full analysis starts at the first question; two taps on next reach the
        // multiple-choice and typed questions with their right and given answers.
        assertEquals("正确答案：A,D ，您的答案：A,D", all.tvQuestionAns.getText().toString());
        all.tvNext.performClick();
        host.later(100);
        assertEquals("3/3", all.tvProgress.getText().toString());
        assertEquals("正确答案：1 ，您的答案：1", all.tvQuestionAns.getText().toString());
        assertEquals("重要极限：当 x→0 时 sin x / x → 1。", all.tvQuestionDes.getText().toString());
    }

    static List<QuestionMode> paper() {
        // Each call fetches a new list for paper "1", so a test can change it before passing it
        // in.
        return new ServiceFactory().createRetrofitService(Api.class).getQuestionList("1").blockingFirst().getData();
    }

    @Test
    public void withoutAModeTheScreenAnswersAsInQuestionMode() {
        login(host, "13800000001", "123456");
        // No "extra2" mode is given; submitting still moves on to the next question.
        AnswerAty answer = Robolectric.buildActivity(AnswerAty.class, new Intent()
                .putExtra("extra", new Gson().toJson(paper())).putExtra("eid", "1")).setup().get();
        host.later(100);
        tap(answer, 1);
        submit(host, answer);
        assertEquals("2/3 多选题 下列数列中收敛的有？", shown(answer));
    }

    @Test
    public void aTypedAnswerStaysWithItsQuestionAndAnotherQuestionsFieldStartsEmpty() {
        login(host, "13800000001", "123456");
        // the first two questions answered: the paper opens on the third, the typed one
        List<QuestionMode> paper = paper();
        // With the first two questions already answered, the screen opens on the third, the typed
        // one.
        paper.get(0).getAnswer().get(1).setSelected(true);
        paper.get(1).getAnswer().get(0).setSelected(true);
        AnswerAty answer = Robolectric.buildActivity(AnswerAty.class, new Intent()
                .putExtra("extra", new Gson().toJson(paper)).putExtra("extra2", "question").putExtra("eid", "1")).setup().get();
        host.later(100);
        assertEquals("3/3", answer.tvProgress.getText().toString());
        answer.tvPrevious.performClick();
        host.later(100);
        // The second question's preset choice lets submit pass, which moves back to 3/3.
        submit(host, answer);
        assertEquals("3/3", answer.tvProgress.getText().toString());
        ((EditText) answer.rvAnswer.getChildAt(0).findViewById(R.id.etv)).setText("1");
        answer.tvPrevious.performClick();
        host.later(100);
        // Going back now shows the second question's first option.
        assertEquals("1/n", ((TextView) answer.rvAnswer.getChildAt(0).findViewById(R.id.tv_questin)).getText().toString());
        submit(host, answer);
        EditText typed = answer.rvAnswer.getChildAt(0).findViewById(R.id.etv);
        // Back on the typed question after submitting, the field text is empty and its hint is
        // "1".
        assertEquals("", typed.getText().toString());
        assertEquals("1", typed.getHint().toString());
    }

    @Test
    public void inAnalysisAQuestionWithoutAnalysisHidesItOnlyForItself() {
        login(host, "13800000001", "123456");
        List<QuestionMode> paper = paper();
        // Only the first and third questions get analysis text; the second has none.
        paper.get(0).setAnalysis("第一题的解析");
        paper.get(2).setAnalysis("第三题的解析");
        AnswerAty all = Robolectric.buildActivity(AnswerAty.class, new Intent()
                .putExtra("extra", new Gson().toJson(paper)).putExtra("extra2", "analysis").putExtra("eid", "1")).setup().get();
        host.later(100);
        assertEquals(View.VISIBLE, all.llAns.getVisibility());
        all.tvNext.performClick();
        host.later(100);
        // The second question hides the answer panel, and the third shows it again with its own
        // analysis.
        assertEquals(View.GONE, all.llAns.getVisibility());
        all.tvNext.performClick();
        host.later(100);
        assertEquals("第三题的解析", all.tvQuestionDes.getText().toString());
        assertEquals(View.VISIBLE, all.llAns.getVisibility());
    }
}

/*
 * Robolectric test of the study tab's exercises tile. NextTestAty shows subjects as tabs, and for
 * each subject a list of test groups that expand in place. A test, or a group without tests, opens
 * StudyPlanWebAty with "title" and "content" extras. The second subject has no tests and shows the
 * empty view.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.study.activity.NextTestAty;
import com.rw.xingkong.study.activity.StudyPlanWebAty;
import com.rw.xingkong.study.fragment.StudyFgt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(XkTestRunner.class)
public class NextTestAtyTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void theTestsOfASubjectOpenTheirContentAndASubjectWithoutTestsSaysSo() {
        MainActivity main = AnswerAtyTest.login(host, "13800000001", "123456");
        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        ((StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study")).llExercises.performClick();
        NextTestAty tests = host.next(NextTestAty.class);
        // The first subject has two groups: 第一阶段测试, which holds tests, and 期中模拟, which has none
        // and opens directly.
        host.waitUntil(() -> tests.nextTestAdapter.getItemCount() == 2);
        host.later(100);
        assertEquals("数学", tests.tl.getTabAt(0).getText());

        // a group opens to its tests; a test, or a group without tests, shows its content
        View group = tests.rcExercises.getChildAt(0);
        assertEquals("第一阶段测试", ExercisesAtyTest.text(group, R.id.tv_weeks));
        group.findViewById(R.id.rl_main).performClick();
        // Clicking the group's rl_main makes its ll_views list visible inside the same row instead
        // of starting a screen.
        LinearLayout items = group.findViewById(R.id.ll_views);
        assertEquals(View.VISIBLE, items.getVisibility());
        // Child 1 of the expanded list is 积分测试, whose content extra carries the question text.
        assertEquals("积分测试", ExercisesAtyTest.text(items.getChildAt(1), R.id.tv_days));
        items.getChildAt(1).performClick();
        StudyPlanWebAty page = host.next(StudyPlanWebAty.class);
        assertEquals("积分测试", page.getIntent().getStringExtra("title"));
        assertTrue(page.getIntent().getStringExtra("content").contains("求 ∫x² dx"));
        tests.rcExercises.getChildAt(1).findViewById(R.id.rl_main).performClick();
        assertEquals("期中模拟", host.next(StudyPlanWebAty.class).getIntent().getStringExtra("title"));

        tests.tl.getTabAt(1).select();
        // The second tab's subject has no tests, so rlEmpty shows 暂时没有试题.
        host.waitUntil(() -> tests.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals("暂时没有试题", tests.tvEmpty.getText().toString());
    }
}

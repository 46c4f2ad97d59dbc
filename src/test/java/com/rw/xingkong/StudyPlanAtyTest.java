/*
 * Walks through the study plan screen opened from the study tab's tile. Subjects appear as tabs,
 * each week row expands and collapses its items, and an item opens StudyPlanWebAty with its title
 * and HTML content. A subject with no plan empties the list and shows the empty view with its
 * message.
 */
package com.rw.xingkong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rw.xingkong.study.activity.StudyPlanAty;
import com.rw.xingkong.study.activity.StudyPlanWebAty;
import com.rw.xingkong.study.fragment.StudyFgt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(XkTestRunner.class)
public class StudyPlanAtyTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void subjectsAreTabsWeeksOpenAndCloseAnItemOpensItsPageAndAnEmptySubjectSaysSo() {
        // granted, so that the main screen's start-up permission request is not the next screen the app starts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = host.login("13800000001", "123456");
        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        ((StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study")).rlStudyPlan.performClick();
        StudyPlanAty plan = host.next(StudyPlanAty.class);
        host.waitUntil(() -> plan.studyPlanAdapter.getItemCount() == 2);
        host.later(100);
        assertEquals(3, plan.tlStudyPlan.getTabCount());
        assertEquals("政治", plan.tlStudyPlan.getTabAt(2).getText().toString());
        // Counting the tree request at this point shows that opening the screen loaded it a single
        // time.
        assertEquals(1, host.server.requests.stream().filter("/api/learn_plan/tree"::equals).count());
        assertEquals(View.GONE, plan.rlEmpty.getVisibility());

        View week = plan.rvStudyPlan.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("第一周", ((TextView) week.findViewById(R.id.tv_weeks)).getText().toString());
        ViewGroup items = week.findViewById(R.id.ll_views);
        assertEquals(View.GONE, items.getVisibility());
        week.findViewById(R.id.rl_main).performClick();
        assertEquals(View.VISIBLE, items.getVisibility());
        assertEquals(2, items.getChildCount());
        week.findViewById(R.id.rl_main).performClick();
        assertEquals(View.GONE, items.getVisibility());

        // The items remain children after collapsing, so the second item can still be clicked
        // while hidden.
        items.getChildAt(1).performClick();
        StudyPlanWebAty page = host.next(StudyPlanWebAty.class);
        assertEquals("线代：行列式", page.getIntent().getStringExtra("title"));
        assertEquals("<p>掌握行列式的性质与展开定理。</p>", page.getIntent().getStringExtra("content"));

        // Tab 2 is the subject without a plan, so selecting it must empty the adapter and show
        // rlEmpty.
        plan.tlStudyPlan.getTabAt(2).select();
        host.waitUntil(() -> plan.rlEmpty.getVisibility() == View.VISIBLE);
        host.later(100);
        assertEquals(0, plan.studyPlanAdapter.getItemCount());
        assertEquals("暂时没有计划", plan.tvEmpty.getText().toString());
    }
}

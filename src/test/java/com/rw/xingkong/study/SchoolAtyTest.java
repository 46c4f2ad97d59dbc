/*
 * Robolectric tests that walk SchoolAty levels from ToFriendsAty's school-and-major entry. Each
 * row click starts a new SchoolAty one level down, and a leaf opens StudyPlanWebAty with its
 * content. The current field follows the latest level, so row reads from that level's list.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.mine.activity.ToFriendsAty;
import com.rw.xingkong.study.activity.StudyPlanWebAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(XkTestRunner.class)
public class SchoolAtyTest {
    @Rule
    public AppHost host = new AppHost();

    private SchoolAty current;

    /** Brings up the next level and waits for its rows' titles. */
    private String level(int count) {
        // Sets current, so later row calls read this level until the next call to level.
        SchoolAty school = current = host.next(SchoolAty.class);
        host.waitUntil(() -> school.schoolAdapter.getItemCount() == count);
        host.later(100);
        StringBuilder out = new StringBuilder();
        // Joins the titles with commas, for example 北京大学,复旦大学,武汉大学 for 3 rows.
        for (int i = 0; i < count; i++)
            out.append(i == 0 ? "" : ",").append(((TextView) row(i).findViewById(R.id.tv_title)).getText());
        return out.toString();
    }

    private View row(int i) {
        return current.rv.getChildAt(i);
    }

    @Test
    public void theTopLevelALevelBelowAndALeafsContent() {
        host.login("13800000001", "123456");
        Robolectric.buildActivity(ToFriendsAty.class).setup().get().llSchoollMajor.performClick();
        assertEquals("北京大学,复旦大学,武汉大学", level(3));
        row(0).findViewById(R.id.rl_main).performClick();
        assertEquals("计算机科学与技术,经济学,法学", level(3));
        row(2).findViewById(R.id.rl_main).performClick();
        assertEquals("民商法学,刑法学", level(2));
        // deeper levels are numbered and mark an item with no content
        assertEquals("2", ((TextView) row(1).findViewById(R.id.tv_index)).getText().toString());
        // img_state is hidden on row 0, which has content, and shown on row 1, which has none.
        assertEquals(View.GONE, row(0).findViewById(R.id.img_state).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.img_state).getVisibility());
        row(0).findViewById(R.id.rl_main).performClick();
        Intent page = host.next(StudyPlanWebAty.class).getIntent();
        assertEquals("院校专业", page.getStringExtra("title"));
        assertEquals("<p>北京大学民商法学：初试科目 政治、英语一、法学综合。</p>", page.getStringExtra("content"));
    }

    @Test
    public void withNoNetworkALevelClosesItsDialog() {
        host.login("13800000001", "123456");
        ToFriendsAty friends = Robolectric.buildActivity(ToFriendsAty.class).setup().get();
        // The network goes off only after ToFriendsAty is set up, so only the level's own request
        // fails.
        host.offline();
        friends.llSchoollMajor.performClick();
        host.next(SchoolAty.class);
        host.waitUntil(() -> !host.loading());
    }
}

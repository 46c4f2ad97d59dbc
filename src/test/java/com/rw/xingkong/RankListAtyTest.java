/*
 * Logs in, opens the study tab and taps the rank list's more link, then checks that RankListAty
 * shows its title and three rows in falling order of today's minutes (45, 25, 10), each with its
 * medal image visible. The study fragment is looked up by its "study" tag.
 */
package com.rw.xingkong;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.rw.xingkong.study.activity.RankListAty;
import com.rw.xingkong.study.fragment.StudyFgt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(XkTestRunner.class)
public class RankListAtyTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void moreOpensTheFullLearningRankWithMedalsOnTheFirstThree() {
        MainActivity main = host.login("13800000002", "654321");
        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        StudyFgt study = (StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study");
        study.tvRankListMore.performClick();
        RankListAty rank = host.next(RankListAty.class);
        host.waitUntil(() -> rank.listAdapter.getItemCount() == 3);
        host.later(100);
        assertEquals("排行榜", ((TextView) rank.findViewById(R.id.title_include)).getText().toString());
        String[] names = {"小红", "小明", "访客"};
        String[] minutes = {"45", "25", "10"};
        for (int i = 0; i < 3; i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not bound yet. That
            // is why the test waits for three items and a further 100 ms before this loop reads
            // rows.
            View row = rank.rv.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(minutes[i], ((TextView) row.findViewById(R.id.tv_today_learn_time)).getText().toString());
            assertEquals(View.VISIBLE, row.findViewById(R.id.iv).getVisibility());
        }
    }
}

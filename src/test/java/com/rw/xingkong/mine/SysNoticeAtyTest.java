/*
 * Covers the system-notice list: reached from the mine tab's notice row, and opened by a
 * push-notification-opened broadcast. The row and dot helpers read bound rows by adapter position
 * and tell read from unread by the drawable each dot was created from. The first test pauses and
 * stops the main screen while the notices are on top, then restarts it, so the mine tab reloads
 * its unread dot. The second logs in as a visitor, whose notice list and unread dot both stay
 * empty.
 */
package com.rw.xingkong.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.mine.activity.SysNoticeAty;
import com.rw.xingkong.study.activity.StudyPlanWebAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(XkTestRunner.class)
public class SysNoticeAtyTest {
    @Rule
    public AppHost host = new AppHost();

    private static View row(SysNoticeAty notices, int position) {
        RecyclerView.ViewHolder holder = notices.rlvSysNotice.findViewHolderForAdapterPosition(position);
        // Rows not yet laid out have no holder, so null here means not bound yet.
        return holder == null ? null : holder.itemView;
    }

    private static int dot(SysNoticeAty notices, int position) {
        return shadowOf(((ImageView) row(notices, position).findViewById(R.id.iv_item_sys_dot)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void openingAnUnreadNoticeShowsItAndClearsTheDots() {
        ActivityController<MainActivity> main = MineFragentTest.login(host, "13800000001", "123456");
        MineFragent mine = MineFragentTest.mineTab(host, main.get());
        // The unread dot must be showing before the notice list is opened.
        host.waitUntil(() -> mine.ivItemSysDot.getVisibility() == View.VISIBLE);
        mine.llSysNotice.performClick();
        // The main screen is paused and stopped, as Android does when another screen covers it.
        main.pause().stop();
        SysNoticeAty notices = host.next(SysNoticeAty.class);
        // Waits until all three notices have loaded and the third row is bound.
        host.waitUntil(() -> notices.adapter.getItemCount() == 3 && row(notices, 2) != null);
        assertEquals("期中模拟考试开放报名", ((TextView) row(notices, 0).findViewById(R.id.tv_item_sys_con)).getText().toString());
        assertEquals("2025年11月03日", ((TextView) row(notices, 0).findViewById(R.id.tv_item_sys_time)).getText().toString());
        // An unread notice has the green dot; a read one has the gray dot.
        assertEquals(R.drawable.bg_oval_green, dot(notices, 0));
        assertEquals(R.drawable.bg_oval_gray_dd_05, dot(notices, 1));

        row(notices, 0).performClick();
        // Opening a notice shows its title and loads its HTML body into the web view, and that
        // row's dot turns gray.
        StudyPlanWebAty web = host.next(StudyPlanWebAty.class);
        assertEquals("期中模拟考试开放报名", ((TextView) web.findViewById(R.id.title_include)).getText().toString());
        assertEquals("<p>期中模拟考试将于下周六举行，请在学习页报名。</p>", shadowOf(web.wv).getLastLoadDataWithBaseURL().data);
        host.waitUntil(() -> dot(notices, 0) == R.drawable.bg_oval_gray_dd_05);

        notices.finish();
        // Restarting the main screen brings the mine tab back, and its unread dot is hidden once
        // nothing is unread.
        main.restart().start().resume();
        host.waitUntil(() -> mine.ivItemSysDot.getVisibility() == View.GONE);
    }

    @Test
    public void aPushOpenedOpensTheNoticesWhichAreEmptyForAVisitor() {
        MainActivity main = MineFragentTest.login(host, "13800000003", "111111").get();
        // Sends the push library's notification-opened broadcast with the app's category, limited
        // to this package, which opens the notice screen.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.rw.ky").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        SysNoticeAty notices = host.next(SysNoticeAty.class);
        host.waitUntil(() -> notices.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notices.rlvSysNotice.getVisibility());

        MineFragent mine = MineFragentTest.mineTab(host, main);
        // Waits for the red-dot request and then 500 ms more, so the dot has been updated and is
        // still hidden.
        host.waitUntil(() -> host.server.requests.contains("/api/System/getRedpos"));
        host.later(500);
        assertEquals(View.GONE, mine.ivItemSysDot.getVisibility());
    }
}

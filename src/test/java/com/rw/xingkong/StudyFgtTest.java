/*
 * Exercises the study tab: its counters, exam countdown, banner and today's learning rank; the
 * module tiles' access checks; daily sign-in and its calendar; the three sign-in rank pages; the
 * share tab; the red dot for an unread reply; and behaviour offline or after the screen is
 * destroyed mid-request. The study helper logs in, selects the tab and waits for both the rank
 * list and the module index answer, so each test starts from a loaded home. toastAfter returns the
 * toast a single tap produces. labelOverTheFirst walks the calendar's views to find the weekday
 * heading the 1st.
 */
package com.rw.xingkong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.rw.xingkong.study.fragment.RankListFgt;
import com.rw.xingkong.study.fragment.RankListTabFgt;
import com.rw.xingkong.study.fragment.SignFragment;
import com.rw.xingkong.study.fragment.StudyFgt;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(XkTestRunner.class)
public class StudyFgtTest {
    @Rule
    public AppHost host = new AppHost();

    private StudyFgt study(String account, String password) {
        MainActivity main = host.login(account, password);
        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        StudyFgt study = (StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study");
        // The rank list and the module index answer arrive separately, and a test must not act
        // before both are in.
        host.waitUntil(() -> study.listAdapter.getItemCount() > 0);
        host.answered("/api/learn_module/index");
        return study;
    }

    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private String toastAfter(View tile) {
        // Resetting first keeps an earlier toast from being read as this tap's result.
        ShadowToast.reset();
        tile.performClick();
        return host.toast();
    }

    @Test
    public void theHomeShowsCountersCountdownBannerAndTodaysLearningRank() {
        StudyFgt study = study("13800000001", "123456");
        assertEquals("3天", study.tvLearnDays.getText().toString());
        assertEquals("25分钟", study.tvTodayLearnTime.getText().toString());
        assertEquals("105分钟", study.tvTotalLearnTime.getText().toString());
        assertEquals("2027考研倒计时", study.tvYear.getText().toString());
        // The expected count is computed at run time, so the test holds on any date. For example,
        // from 2027-12-20 it is 5.
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2027, 12, 25))), study.tvDays.getText().toString());
        assertEquals(1, ((ViewPager) study.banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(3, study.listAdapter.getItemCount());
        assertEquals("小红", text(study.rvStudy, 0, R.id.tv_name));
        assertEquals("45", text(study.rvStudy, 0, R.id.tv_today_learn_time));
        assertEquals("30", text(study.rvStudy, 0, R.id.tv_today_test));
        assertEquals("小明", text(study.rvStudy, 1, R.id.tv_name));
        assertEquals("3", text(study.rvStudy, 2, R.id.tv_index));
    }

    @Test
    public void aSwitchedOffModuleIsNotOpenAndAVisitorHasNoRightToTheGuardedOnes() {
        // This account is expected to be refused: one tile is switched off for this version, while
        // the study plan and database tiles need a right it lacks.
        StudyFgt study = study("13800000003", "111111");
        assertEquals("该版本暂不开放", toastAfter(study.llSchool));
        assertEquals("没有权限", toastAfter(study.rlStudyPlan));
        assertEquals("没有权限", toastAfter(study.llDatabase));
    }

    @Test
    public void signingInMarksTodayOnTheCalendarAndASecondSignInIsRefused() {
        StudyFgt study = study("13800000001", "123456");
        SignFragment sign = study.signFragment;
        // Selecting tab 2 first hides the sign fragment. The test can then show that a successful
        // sign-in switches back to tab 0 and shows it again.
        study.tlStudy.getTabAt(2).select();
        host.later(100);
        assertTrue(sign.isHidden());

        assertEquals("签到成功，已连续签到3天", toastAfter(study.llSign));
        host.later(100);
        assertEquals(0, study.tlStudy.getSelectedTabPosition());
        assertTrue(sign.isVisible());
        host.waitUntil(() -> sign.calendarView.getSelectedDates().contains(CalendarDay.today()));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Yesterday must appear as signed only when it is still in the current month, so on the
        // 1st the check expects false. CalendarDay.from takes a zero-based month here, hence the
        // minus one.
        assertEquals(yesterday.getMonth() == LocalDate.now().getMonth(),
                sign.calendarView.getSelectedDates().contains(CalendarDay.from(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth())));

        assertEquals("今天已经签到过了，明天再来吧", toastAfter(study.llSign));
        String[] labels = {"一", "二", "三", "四", "五", "六", "日"};
        // labels is indexed by ISO weekday minus one. If this month's 1st is a Wednesday (value
        // 3), the column over it must carry labels[2].
        assertEquals(labels[LocalDate.now().withDayOfMonth(1).getDayOfWeek().getValue() - 1], labelOverTheFirst(sign.calendarView));
    }

    /** The weekday label over the 1st on the month shown: a month page holds 7 labels, then 6 weeks of days. */
    private static String labelOverTheFirst(View view) {
        if (!(view instanceof ViewGroup))
            return null;
        ViewGroup group = (ViewGroup) view;
        // A group with 49 children is a month page. Matching its left edge to the parent's scroll
        // offset picks the page on screen rather than a neighbouring month laid out beside it.
        if (group.getChildCount() == 49 && group.getLeft() == ((View) group.getParent()).getScrollX()) {
            // Day cells start at index 7, so (i - 7) % 7 is the column of the cell showing "1" and
            // also the index of its label. For example, a 1st at index 9 sits under label 2.
            for (int i = 7; i < 49; i++)
                if (((TextView) group.getChildAt(i)).getText().toString().equals("1"))
                    return ((TextView) group.getChildAt((i - 7) % 7)).getText().toString();
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            String label = labelOverTheFirst(group.getChildAt(i));
            if (label != null)
                return label;
        }
        return null;
    }

    @Test
    public void theRankTabListsTodaysStreakAndTotalSignIns() {
        StudyFgt study = study("13800000001", "123456");
        study.tlStudy.getTabAt(2).select();
        host.later(100);
        // The rank fragment is looked up under tag "2", matching the tab index just selected.
        RankListFgt rank = (RankListFgt) study.getActivity().getSupportFragmentManager().findFragmentByTag("2");
        assertTrue(rank.isVisible());
        assertTrue(study.signFragment.isHidden());
        RankListTabFgt[] pages = new RankListTabFgt[3];
        // Pages come from the adapter in tab order: today, streak, total.
        for (int i = 0; i < 3; i++)
            pages[i] = (RankListTabFgt) ((FragmentStatePagerAdapter) rank.vpRankList.getAdapter()).getItem(i);
        host.waitUntil(() -> pages[0].rankingListAdapter.getItemCount() == 2 && pages[1].rankingListAdapter.getItemCount() == 3
                && pages[2].rankingListAdapter.getItemCount() == 3);
        host.later(100);
        assertEquals("今日排行", rank.tlRankList.getTabAt(0).getText().toString());
        assertEquals("小红", text(pages[0].rv, 0, R.id.tv_name));
        assertEquals("打卡时间:" + LocalDate.now() + " 00:00:30", text(pages[0].rv, 0, R.id.tv_content));
        assertEquals("访客", text(pages[0].rv, 1, R.id.tv_name));
        assertEquals("2", text(pages[0].rv, 1, R.id.tv_index));
        assertEquals("连续打卡6天", text(pages[1].rv, 0, R.id.tv_content));
        assertEquals("访客", text(pages[1].rv, 1, R.id.tv_name));
        assertEquals("连续打卡2天", text(pages[1].rv, 2, R.id.tv_content));
        assertEquals("总打卡8天", text(pages[2].rv, 0, R.id.tv_content));
        assertEquals("小明", text(pages[2].rv, 2, R.id.tv_name));
        assertEquals("总打卡3天", text(pages[2].rv, 2, R.id.tv_content));
    }

    @Test
    public void theShareTabOpensTheServersSharePicture() {
        // Granted up front so the main screen's permission request is not the next screen started
        // and ImageShareAty is.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StudyFgt study = study("13800000001", "123456");
        study.tlStudy.getTabAt(3).select();
        ImageShareAty share = host.next(ImageShareAty.class);
        assertEquals(host.server.url() + "/files/share.png", share.getIntent().getStringExtra("extra"));
    }

    @Test
    public void withNoNetworkTheSignInAndTheRankListsCloseTheirLoadingDialog() {
        StudyFgt study = study("13800000001", "123456");
        // The first wait lets the home's own requests finish online. The later waits then watch
        // only the sign-in and rank requests, which fail offline.
        host.waitUntil(() -> !host.loading());
        host.offline();
        study.llSign.performClick();
        host.waitUntil(() -> !host.loading());
        study.tlStudy.getTabAt(2).select();
        host.later(100);
        host.waitUntil(() -> !host.loading());
    }

    @Test
    public void anUnreadCommentOnTheUsersPostPutsTheRedDotOnTheDiaryTab() {
        host.login("13800000002", "654321");
        // The second account replies to post 8 through the API directly, which creates the unread
        // comment before the first account loads the tab.
        new ServiceFactory().createRetrofitService(Api.class)
                .replyPosting(new HashMap<>(Map.of("post_id", "8", "to_uid", "0", "content", "考得怎么样？"))).blockingFirst();
        StudyFgt study = study("13800000001", "123456");
        // The red-dot request is made again and awaited, so the assertion does not race the tab's
        // own call.
        study.studyPresenter.getPostredpos();
        host.answered("/api/post/getpostredpos");
        assertEquals(View.VISIBLE, study.iv_tab_red.getVisibility());
    }

    @Test
    public void leavingTheStudyTabWhileItsRequestsArePendingDoesNotCrashTheApp() {
        // an exception the app's main thread does not handle ends an Android app
        List<Throwable> crashes = new ArrayList<>();
        // Exceptions reaching this thread are collected rather than lost. The handler is cleared
        // in finally so later tests are unaffected.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            host.login("13800000001", "123456");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.get().findViewById(R.id.rb_study).performClick();
            FragmentManager fm = controller.get().getSupportFragmentManager();
            // up to the sign-in calendar's first request, before any answer comes in
            while (fm.findFragmentByTag("0") == null || fm.findFragmentByTag("0").getView() == null)
                Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            // The activity is destroyed before the sign calendar and banner answers arrive. Those
            // answers are then let through and must not raise anything.
            controller.pause().stop().destroy();
            host.answered("/api/sign/GetMonthSign");
            host.answered("/api/ads/lists");
            assertEquals(List.of(), crashes);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }
}

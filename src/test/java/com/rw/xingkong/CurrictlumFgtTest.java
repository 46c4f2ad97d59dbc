/*
 * Drives the courses tab through AppHost: each test logs in via the login screen against the
 * seeded stub server, then waits on the tab layout, the banner pager and the list adapters as
 * network answers arrive. The static helpers reach into the fragment's views and into the tab
 * fragments added under "CurriculumTabFgt" plus the tab position, so tests can check which one is
 * shown or hidden. The server's request log shows which endpoints the visitor account did or did
 * not call.
 */
package com.rw.xingkong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rw.xingkong.curriculum.CurrictlumFgt;
import com.rw.xingkong.curriculum.CurriculumTabFgt;
import com.rw.xingkong.curriculum.activity.MediaPlayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(XkTestRunner.class)
public class CurrictlumFgtTest {
    /**
     * A new AppHost per test gives each test a fresh server and a cleared login cache.
     */
    @Rule
    public AppHost host = new AppHost();

    /** Logs in and returns the courses tab the main screen opens on. */
    static CurrictlumFgt courses(AppHost host, String account, String password) {
        MainActivity main = host.login(account, password);
        host.later(100);
        return (CurrictlumFgt) main.getSupportFragmentManager().findFragmentByTag("curriculum");
    }

    static int pages(CurrictlumFgt fgt) {
        // The banner's first child is taken as its ViewPager; the count stays 0 until an adapter
        // is set, so waiting on a page count also waits for the banner data.
        ViewPager pager = (ViewPager) fgt.banner.getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    static CurriculumTabFgt tabFgt(CurrictlumFgt fgt, int position) {
        return (CurriculumTabFgt) fgt.getActivity().getSupportFragmentManager().findFragmentByTag("CurriculumTabFgt" + position);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theCategoriesComeAsTabsBetweenAllAndThePlayHistoryUnderTheBanner() {
        CurrictlumFgt fgt = courses(host, "13800000001", "123456");
        // All (全部) comes first and play history (播放记录) last, with the seeded categories between;
        // together with two banner pages this marks the screen as loaded.
        host.waitUntil(() -> fgt.tlCurriculum.getTabCount() == 4 && pages(fgt) == 2);
        assertEquals("全部", fgt.tlCurriculum.getTabAt(0).getText());
        assertEquals("学硕课程", fgt.tlCurriculum.getTabAt(1).getText());
        assertEquals("播放记录", fgt.tlCurriculum.getTabAt(3).getText());
        CurriculumTabFgt all = tabFgt(fgt, 0);
        // Each tab fragment gets its tab position as the "extra" argument, checked here for 0 and
        // below for 2.
        assertEquals(0, all.getArguments().getInt("extra"));

        fgt.tlCurriculum.getTabAt(2).select();
        host.later(100);
        CurriculumTabFgt second = tabFgt(fgt, 2);
        assertEquals(2, second.getArguments().getInt("extra"));
        // Selecting a tab shows its fragment and hides the previous one, so the all-tab fragment
        // is still found by tag but hidden.
        assertTrue(second.isVisible());
        assertTrue(all.isHidden());
        // The second tab's list fills from the server with its two seeded courses.
        host.waitUntil(() -> second.rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aVisitorGetsTheFixedTabsTheirRecommendationsAndThePublicCourses() {
        CurrictlumFgt fgt = courses(host, "13800000003", "111111");
        // The visitor account gets its own top area and three fixed tabs.
        assertEquals(View.VISIBLE, fgt.llTouristTop.getVisibility());
        assertEquals(3, fgt.tlCurriculum.getTabCount());
        assertEquals("专硕", fgt.tlCurriculum.getTabAt(1).getText());
        // two public courses, padded with a blank cell to fill the row of three
        host.waitUntil(() -> fgt.schoolsAdapter.getItemCount() == 3 && fgt.touristClassAdapter.getItemCount() == 1 && pages(fgt) == 1);
        // No getClass request is made for the visitor; its recommendation comes from the public
        // courses.
        assertFalse(host.server.requests.contains("/api/Schedule/getClass"));
        assertTrue(fgt.touristClassAdapter.data.get(0).getPic_url().endsWith("/files/course1.png"));

        fgt.tlCurriculum.getTabAt(1).select();
        // Switching tab reloads the recommendation, now showing the second course's picture.
        host.waitUntil(() -> fgt.touristClassAdapter.data.get(0).getPic_url().endsWith("/files/course2.png"));

        host.later(100);
        View cell = fgt.rvSchools.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("考研导学", text(cell, R.id.tv_name));
        // The padding cell at position 2 has an empty name.
        assertEquals("", text(fgt.rvSchools.findViewHolderForAdapterPosition(2).itemView, R.id.tv_name));
        cell.performClick();
        MediaPlayActivity player = host.next(MediaPlayActivity.class);
        // the public catalogue answers visitors; the private one refuses them
        host.waitUntil(() -> player.videoClassAdapter.getItemCount() == 1);
        assertTrue(host.server.requests.contains("/api/Catalog/getPublicCatalogList"));
        assertFalse(host.server.requests.contains("/api/Catalog/GetCatalogList"));
    }

    @Test
    public void withNoNetworkAVisitorsTabClosesTheLoadingDialogOfItsRecommendations() {
        CurrictlumFgt fgt = courses(host, "13800000003", "111111");
        // The first load must finish while still online, so only the tab switch's request meets
        // the closed port.
        host.waitUntil(() -> fgt.schoolsAdapter.getItemCount() == 3 && fgt.touristClassAdapter.getItemCount() == 1 && pages(fgt) == 1);
        host.offline();
        fgt.tlCurriculum.getTabAt(1).select();
        // The loading dialog is already up right after the select; the wait below fails after 10 s
        // if the failed request never closes it.
        assertTrue(host.loading());
        host.waitUntil(() -> !host.loading());
    }
}

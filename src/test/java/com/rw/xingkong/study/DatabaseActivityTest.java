/*
 * Robolectric tests for the document library screen, run against the stub server. They cover the
 * category strip, paging by scrolling, keyword search, a document's body page, attachment
 * downloads through FileDownloader, and what the list shows after the user comes back from a
 * document. The static helpers open the screen from the study tab, count list requests from the
 * server's logs, read the adapter's rows and titles, and scroll to the end. DownLoadAtyTest reuses
 * these helpers together with emptyDownloads.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.rw.xingkong.AppHost;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.model.study.DatabaseListModle;
import com.rw.xingkong.server.StubServer;
import com.rw.xingkong.study.activity.DatabaseActivity;
import com.rw.xingkong.study.activity.StudyPlanWebAty;
import com.rw.xingkong.study.adapter.DatabaseListAdapter;
import com.rw.xingkong.study.fragment.StudyFgt;
import com.rw.xingkong.util.Constants;
import com.rw.xingkong.util.FileLoadUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(XkTestRunner.class)
public class DatabaseActivityTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * Constants.Path keeps the external storage folder of the test that first loaded it, while
     * Robolectric gives each test a new one: keep them one folder (as on a device), with no files
     * downloaded yet.
     */
    static void emptyDownloads() {
        // The downloads folder sits two levels below the storage root, so its grandparent is set
        // as the root.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.Path.FILE).getParent().getParent());
        // Clears the downloads folder, so a document counts as downloaded only if the test itself
        // fetched it.
        FileLoadUtil.deleteFolderFile(Constants.Path.FILE, false);
    }

    @Before
    public void setUp() {
        emptyDownloads();
    }

    /** The study tab's documents tile, storage permission granted, up to the first category's rows. */
    static DatabaseActivity open(AppHost host, MainActivity main) {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission already granted, no permission request interrupts opening the
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counting the list requests made so far lets the wait below expect exactly one more.
        long before = lists(host);
        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        ((StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study")).llDatabase.performClick();
        DatabaseActivity db = host.next(DatabaseActivity.class);
        // the categories come once, with the first category's page 1
        host.waitUntil(() -> lists(host) == before + 1 && rows(db).size() == 10);
        host.later(100);
        return db;
    }

    static long lists(AppHost host) {
        // Counts every request for the list path that the stub server recorded, matching each path
        // exactly.
        return host.server.requests.stream().filter("/api/database/getList"::equals).count();
    }

    static List<DatabaseListModle.DataBeanX.DataBean> rows(DatabaseActivity db) {
        // Reads the adapter's own data list, which is what the list shows.
        return ((DatabaseListAdapter) db.rlvDatabaseList.getAdapter()).data;
    }

    static String titles(DatabaseActivity db) {
        return rows(db).stream().map(DatabaseListModle.DataBeanX.DataBean::getTitle).collect(Collectors.joining(","));
    }

    static View row(DatabaseActivity db, int position) {
        return db.rlvDatabaseList.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the list to its last row and lets it come to rest. */
    static void scrollToEnd(AppHost host, DatabaseActivity db) {
        // Reaching the last row is what asks for the next page; 3000 ms lets the smooth scroll
        // finish.
        db.rlvDatabaseList.smoothScrollToPosition(rows(db).size() - 1);
        host.later(3000);
    }

    @Test
    public void categoriesPagesSearchAndADocumentsBody() {
        DatabaseActivity db = open(host, host.login("13800000001", "123456"));
        // The three categories come in server order, and the first one starts selected.
        assertEquals("政治,英语,数学", db.databaseTypeModels.stream().map(t -> t.getName()).collect(Collectors.joining(",")));
        assertTrue(db.databaseTypeModels.get(0).isSelected());
        assertTrue(titles(db).startsWith("马原核心考点,毛中特重点梳理,"));

        // the end of the list brings page 2; an empty page 3 ends paging
        scrollToEnd(host, db);
        host.waitUntil(() -> rows(db).size() == 13);
        assertTrue(titles(db).endsWith(",选择题答题技巧,分析题答题模板,政治冲刺背诵手册"));
        scrollToEnd(host, db);
        // Page 2 held 3 rows, 13 in all, and page 3 came back empty. That makes three list
        // requests and clears isCanLoad.
        host.waitUntil(() -> lists(host) == 3 && !db.isCanLoad);
        scrollToEnd(host, db);
        // With paging ended, another scroll to the end sends no fourth request.
        assertEquals(3, lists(host));
        assertEquals(13, rows(db).size());

        // the keyboard's search key searches the category; another category keeps the keyword
        db.etDatabaseSearch.setText("真题");
        // Calling onEditorAction with the search action stands in for the keyboard's search key.
        db.etDatabaseSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.waitUntil(() -> rows(db).size() == 5);
        assertEquals("政治真题2016解析,政治真题2017解析,政治真题2018解析,政治真题2019解析,政治真题2020解析", titles(db));
        db.rlvDatabaseType.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The English category with the kept keyword has a single match.
        host.waitUntil(() -> rows(db).size() == 1);
        host.later(100);
        assertEquals("英语真题阅读精讲", titles(db));
        assertArrayEquals(new boolean[]{false, true, false}, new boolean[]{db.databaseTypeModels.get(0).isSelected(),
                db.databaseTypeModels.get(1).isSelected(), db.databaseTypeModels.get(2).isSelected()});

        row(db, 0).performClick();
        // The row's click starts the web screen with the title and the HTML body as extras.
        Intent page = host.next(StudyPlanWebAty.class).getIntent();
        assertEquals("英语真题阅读精讲", page.getStringExtra("title"));
        assertEquals("<h3>英语真题阅读精讲</h3><p>英语真题阅读精讲的正文。</p>", page.getStringExtra("content"));
    }

    /** Waits while the app's clock runs: the download threads hand their news to the main thread on a timer. */
    private void waitWithClock(BooleanSupplier done) {
        // Each poll moves the app's clock 20 ms. The download threads' news reaches the screen on
        // a main-thread timer, and it could not fire if the clock stood still.
        host.waitUntil(() -> {
            host.later(20);
            return done.getAsBoolean();
        });
    }

    @Test
    public void aDownloadFetchesTheAttachmentAndItsRowLosesTheButton() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app set FileDownloader up when it started, before its service exists
        assertSame(app, FileDownloadHelper.getAppContext());
        // Android starts FileDownloader's service when the app binds it and hands the app its binder
        Intent service = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Registers the binder of a created separate-process service, so the app's bindService
        // call connects to it.
        shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, service).create().get().onBind(service));
        MainActivity main = host.login("13800000001", "123456");
        DatabaseActivity db = open(host, main);
        View button = row(db, 0).findViewById(R.id.iv_item_database_download);
        View progress = row(db, 0).findViewById(R.id.tv_progress);
        assertEquals(View.VISIBLE, button.getVisibility());
        // a document with no attachment has nothing to download
        assertEquals(View.GONE, row(db, 2).findViewById(R.id.iv_item_database_download).getVisibility());

        button.performClick();
        // The click itself swaps the button for the progress text, before any download news
        // arrives.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, button.getVisibility());
        waitWithClock(() -> progress.getVisibility() == View.GONE);
        // After the download ends the button stays hidden, because the file now exists.
        assertEquals(View.GONE, button.getVisibility());
        try (InputStream served = StubServer.class.getResourceAsStream("/files/documents-notes.doc")) {
            // The saved file is named from the document's title plus the attachment's extension,
            // and must match the served bytes exactly.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(Constants.Path.FILE + "马原核心考点.doc").toPath()));
        }

        // a file the server no longer has: the download fails and the button comes back
        View gone = row(db, 1).findViewById(R.id.iv_item_database_download);
        gone.performClick();
        waitWithClock(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下载失败", host.toast());
        // On failure the row returns to its state before the click: the button is shown and the
        // progress text hidden.
        assertEquals(View.VISIBLE, gone.getVisibility());
        assertEquals(View.GONE, row(db, 1).findViewById(R.id.tv_progress).getVisibility());

        // the downloaded document shows no download button when the list comes again
        DatabaseActivity again = open(host, main);
        assertEquals(View.GONE, row(again, 0).findViewById(R.id.iv_item_database_download).getVisibility());
        assertEquals(View.VISIBLE, row(again, 1).findViewById(R.id.iv_item_database_download).getVisibility());
    }

    static long answeredLists(AppHost host) {
        // Unlike lists, this counts list requests the server has answered, so a wait on it ends
        // after the reply.
        return host.server.answered.stream().filter("/api/database/getList"::equals).count();
    }

    @Test
    public void aSearchPagesAgainAndAReturnKeepsTheCategoryFromItsFirstPage() {
        host.login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The screen is built directly rather than from the study tab.
        ActivityController<DatabaseActivity> screen = Robolectric.buildActivity(DatabaseActivity.class).setup();
        DatabaseActivity db = screen.get();
        host.waitUntil(() -> rows(db).size() == 10);
        host.later(100);
        scrollToEnd(host, db);
        host.waitUntil(() -> rows(db).size() == 13);
        scrollToEnd(host, db);
        host.waitUntil(() -> !db.isCanLoad);

        // a search (here for every title) pages again
        db.etDatabaseSearch.setText("");
        db.etDatabaseSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.waitUntil(() -> rows(db).size() == 10);
        // Back to the top first, so the next scroll moves the list and reaches its end again.
        db.rlvDatabaseList.scrollToPosition(0);
        host.later(100);
        scrollToEnd(host, db);
        host.waitUntil(() -> rows(db).size() == 13);

        // a document opened, and back: the category comes again from its first page
        db.rlvDatabaseList.scrollToPosition(0);
        host.later(100);
        row(db, 0).performClick();
        host.next(StudyPlanWebAty.class);
        long answered = answeredLists(host);
        // Pause then resume stands in for returning from the web page; the screen asks for its
        // list again on resume.
        screen.pause().resume();
        host.waitUntil(() -> answeredLists(host) == answered + 1);
        host.later(200);
        // After the return the first category's page 1 is shown again, not the 13 rows loaded
        // before.
        assertEquals(10, rows(db).size());
        assertTrue(titles(db).startsWith("马原核心考点,毛中特重点梳理,"));

        // another category: a return keeps it
        db.rlvDatabaseType.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The English category with no keyword has two documents.
        host.waitUntil(() -> rows(db).size() == 2);
        host.later(100);
        row(db, 0).performClick();
        host.next(StudyPlanWebAty.class);
        long again = answeredLists(host);
        screen.pause().resume();
        host.waitUntil(() -> answeredLists(host) == again + 1);
        host.later(200);
        assertEquals("英语真题阅读精讲,作文高频句型", titles(db));
        // The return reloads the category that was selected, not the first one.
        assertTrue(db.databaseTypeModels.get(1).isSelected());
    }

    @Test
    public void withNoNetworkACategoryClosesItsDialog() {
        DatabaseActivity db = open(host, host.login("13800000001", "123456"));
        // From here every request fails; the test passes only once the loading dialog is gone.
        host.offline();
        db.rlvDatabaseType.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.waitUntil(() -> !host.loading());
    }

    @Test
    public void aRowShowsOnlyItsOwnDownload() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, service).create().get().onBind(service));
        DatabaseActivity db = open(host, host.login("13800000001", "123456"));
        // Starts row 0's download; its progress shows at once.
        row(db, 0).findViewById(R.id.iv_item_database_download).performClick();
        assertEquals(View.VISIBLE, row(db, 0).findViewById(R.id.tv_progress).getVisibility());
        // another category while the download's news has not come yet (the app's clock stands)
        db.rlvDatabaseType.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.waitUntil(() -> rows(db).size() == 2);
        // Two milliseconds let the new rows lay out without giving the download timer time to run.
        host.later(2);
        assertEquals("英语真题阅读精讲", ((TextView) row(db, 0).findViewById(R.id.tv_item_database_des)).getText().toString());
        // Row 0 now shows another document and must not keep the progress of the download started
        // on the old row.
        assertEquals(View.GONE, row(db, 0).findViewById(R.id.tv_progress).getVisibility());
        assertEquals(View.VISIBLE, row(db, 0).findViewById(R.id.iv_item_database_download).getVisibility());
    }
}

/*
 * Robolectric tests for the screen that lists downloaded files. Before each test the downloads
 * folder is emptied and four files are written to it. The screen is reached from the document
 * library's download icon, and the tests read each row's name, type text and badge drawable. They
 * check that a long press asks before deleting, that a tap opens the file screen, and that the
 * file screen passes the file to another app through a content URI. They also check that a long
 * press does not open the file as well.
 */
package com.rw.xingkong.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.study.activity.DatabaseActivity;
import com.rw.xingkong.study.activity.DownLoadAty;
import com.rw.xingkong.study.activity.FileOpenAty;
import com.rw.xingkong.util.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(XkTestRunner.class)
public class DownLoadAtyTest {
    @Rule
    public AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        DatabaseActivityTest.emptyDownloads();
        // Creates the folder in case it does not exist yet.
        new File(Constants.Path.FILE).mkdirs();
        for (String name : new String[]{"思修法基要点.pdf", "毛中特重点梳理.ppt", "历年分数线.xlsx", "马原核心考点.doc"})
            Files.write(new File(Constants.Path.FILE + name).toPath(), name.getBytes("UTF-8"));
    }

    /** Each row as "name|badge text|badge drawable", sorted (the folder lists its files in no set order). */
    private static List<String> rows(DownLoadAty downloads) {
        List<String> out = new ArrayList<>();
        // Only the rows laid out are children; all four files fit on the screen.
        for (int i = 0; i < downloads.rv.getChildCount(); i++) {
            View row = downloads.rv.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.tv_item_download_des)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv_type)).getText() + "|"
                    + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(
                    shadowOf(((ImageView) row.findViewById(R.id.iv_item_download_img)).getDrawable()).getCreatedFromResId()));
        }
        Collections.sort(out);
        return out;
    }

    private static View row(DownLoadAty downloads, String name) {
        for (int i = 0; i < downloads.rv.getChildCount(); i++) {
            View row = downloads.rv.getChildAt(i);
            // Rows are matched on their shown name, which leaves out the extension.
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_item_download_des)).getText()))
                return row;
        }
        // Fails the test at once when no row shows that name.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void theFilesWithBadgesAConfirmedDeleteAndOpeningOneHandsItToAnotherApp() {
        DatabaseActivity db = DatabaseActivityTest.open(host, host.login("13800000001", "123456"));
        db.ivDatabaseDownload.performClick();
        DownLoadAty downloads = host.next(DownLoadAty.class);
        host.later(100);
        // The badge text is the extension, and xlsx uses the bg_file_type_ecx drawable.
        assertEquals("[历年分数线|xlsx|bg_file_type_ecx, 思修法基要点|pdf|bg_file_type_pdf, 毛中特重点梳理|ppt|bg_file_type_ppt, "
                + "马原核心考点|doc|bg_file_type_doc]", rows(downloads).toString());

        // a long press asks first: cancelling keeps the file, confirming deletes it and lists the folder again
        row(downloads, "毛中特重点梳理").performLongClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除？", shadowOf(ask).getTitle().toString());
        // The negative button dismisses the dialog without deleting.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(new File(Constants.Path.FILE + "毛中特重点梳理.ppt").exists());
        row(downloads, "毛中特重点梳理").performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the delete the screen lists the folder again; 100 ms lets the rows update.
        host.later(100);
        assertFalse(new File(Constants.Path.FILE + "毛中特重点梳理.ppt").exists());
        assertEquals(3, rows(downloads).size());
        assertFalse(rows(downloads).toString().contains("毛中特重点梳理"));

        // a tap opens the file's screen with its path and name; X5's reader can't run here, the button hands it on
        row(downloads, "思修法基要点").performClick();
        FileOpenAty open = host.next(FileOpenAty.class);
        // The file screen receives the full path and the file name with its extension.
        assertEquals(Constants.Path.FILE + "思修法基要点.pdf", open.path);
        assertEquals("思修法基要点.pdf", open.fileName);
        assertEquals("暂不支持预览该文件，请用其他应用打开", host.toast());
        // The shadow MIME map has no entry until one is added, so pdf is mapped here to give the
        // intent a type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        open.btnOpen.performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The read-grant flag lets the receiving app open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.rw.ky.fileprovider", uri.getAuthority());
        // the provider answers for that file
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("思修法基要点.pdf", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The size equals the file on disk, here the byte length of its own name.
            assertEquals(new File(open.path).length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void aLongPressAsksToDeleteAndOpensNothingWhenReleased() {
        DatabaseActivity db = DatabaseActivityTest.open(host, host.login("13800000001", "123456"));
        db.ivDatabaseDownload.performClick();
        DownLoadAty downloads = host.next(DownLoadAty.class);
        host.later(100);
        View row = row(downloads, "毛中特重点梳理");
        long down = SystemClock.uptimeMillis();
        // A hand-built press with 1000 ms between down and up, which is longer than a long press
        // needs.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        host.later(1000);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        host.later(100);
        assertEquals("确认删除？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Drains every start the application recorded; none may be the file screen.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertFalse(String.valueOf(started.getComponent()).contains("FileOpenAty"));
    }
}

/*
 * Runs one download end to end: a confirmed download of the first lesson is queued from the
 * player, listed in DownloadListActivity as waiting, fetched by DownloadService and then played
 * from the device. The service is brought up by hand through service(), because Robolectric only
 * records started services. The saved file is compared byte for byte with the resource the server
 * serves. status() reads the first entry of DataSet's download list, the same list the screen
 * shows.
 */
package com.rw.xingkong;

import static com.rw.xingkong.CurriculumTabFgtTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ProgressBar;

import com.rw.xingkong.curriculum.activity.MediaPlayActivity;
import com.rw.xingkong.curriculum.activity.download.DataSet;
import com.rw.xingkong.curriculum.activity.download.DownloadListActivity;
import com.rw.xingkong.curriculum.activity.download.DownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(XkTestRunner.class)
public class DownloadListActivityTest {
    @Rule
    public AppHost host = new AppHost();

    /** Brings up the download service the main screen started, as Android would. */
    ServiceController<DownloadService> service() {
        // Pops recorded service starts in order until one targets DownloadService, discarding any
        // others. If none is left, the test fails with an AssertionError. The match is created and
        // given one start command with flags 0 and start id 1.
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            if (intent.getComponent().getClassName().equals(DownloadService.class.getName()))
                return Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        throw new AssertionError("the download service was not started");
    }

    static int status() {
        return DataSet.getDownloadInfos().get(0).getStatus();
    }

    @Test
    public void aConfirmedDownloadIsListedFetchedFromTheServerHidesItsButtonAndPlaysOffline() throws Exception {
        // Granted before anything runs, so the app finds the storage permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MediaPlayActivity player = MediaPlayActivityTest.openMath(host, CurrictlumFgtTest.courses(host, "13800000001", "123456")).get();
        MediaPlayActivityTest.chapter(host, player, 0);
        // Lesson 0 of chapter 0 has 5 plays left here; when it is tapped again further down the
        // server answers 4.
        MediaPlayActivityTest.lesson(host, player, 0, 0, 5);
        player.imgDownLoad.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认下载视频？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming hides the button at once, before the service has run.
        host.later(10);
        assertEquals(View.GONE, player.imgDownLoad.getVisibility());

        player.rightButton.performClick();
        DownloadListActivity list = host.next(DownloadListActivity.class);
        host.later(100);
        assertEquals("1.1 函数的概念", CurrictlumFgtTest.text(row(list.rv, 0), R.id.tv_title));
        assertEquals("等待下载", CurrictlumFgtTest.text(row(list.rv, 0), R.id.tv_state));

        // Until the service is built here, the entry stays in the waiting state checked above.
        ServiceController<DownloadService> service = service();
        // Waits for status 400 before reading the saved file, then compares it with the bytes of
        // the resource the server sent.
        host.waitUntil(() -> status() == 400);
        byte[] served;
        try (InputStream in = getClass().getResourceAsStream("/files/video-v1001.mp4")) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(Paths.get(DataSet.getVideoPath("1.1 函数的概念"))));
        // Gives the list time to redraw the finished state and a full bar.
        host.later(1000);
        View done = row(list.rv, 0);
        assertEquals("已完成", CurrictlumFgtTest.text(done, R.id.tv_state));
        assertEquals(100, ((ProgressBar) done.findViewById(R.id.pb_download)).getProgress());

        // in the player the button shows only for a lesson not downloaded
        MediaPlayActivityTest.lesson(host, player, 0, 1, 1);
        assertEquals(View.VISIBLE, player.imgDownLoad.getVisibility());
        MediaPlayActivityTest.lesson(host, player, 0, 0, 4);
        assertEquals(View.GONE, player.imgDownLoad.getVisibility());

        // The finished row opens the player on the local file path in extra4. Played that way, the
        // player hides the download and full-screen buttons and asks for landscape.
        done.performClick();
        MediaPlayActivity offline = host.next(MediaPlayActivity.class);
        assertEquals(DataSet.getVideoPath("1.1 函数的概念"), offline.getIntent().getStringExtra("extra4"));
        host.waitUntil(() -> offline.player.isPlaying());
        assertEquals(View.GONE, offline.imgDownLoad.getVisibility());
        assertEquals(View.GONE, offline.iv_video_full_screen.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, offline.getRequestedOrientation());
        // Destroyed at the end so the service built here does not outlive the test.
        service.destroy();
    }
}

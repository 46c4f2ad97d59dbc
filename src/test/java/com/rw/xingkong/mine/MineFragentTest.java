/*
 * Exercises the mine tab after a real login against the stub server: the header (name, avatar,
 * unread dot, cache size, version) and the rows for clearing the cache, version check, rating,
 * sharing, feedback and about-us. The static helpers login, mineTab, picked and showsPicture are
 * shared with the other mine tests. login returns the activity controller, so a test can pause and
 * restart the main screen. It also clears the started-activity queue, so each
 * getNextStartedActivity call in a test sees only what that test triggered.
 */
package com.rw.xingkong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rw.xingkong.AppHost;
import com.rw.xingkong.ImageShareAty;
import com.rw.xingkong.LoginAty;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.mine.activity.AboutOurAty;
import com.rw.xingkong.mine.activity.WebsiteWebViewAty;
import com.rw.xingkong.server.StubServer;
import com.rw.xingkong.study.activity.SendQuestionAty;
import com.rw.xingkong.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(XkTestRunner.class)
public class MineFragentTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * Logs in like AppHost.login, keeping the main screen's controller so a test can stop and
     * restart it as Android does under another screen. Its storage permission request (a system
     * screen) is dropped from the started ones.
     */
    static ActivityController<MainActivity> login(AppHost host, String account, String password) {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.etUsername.setText(account);
        login.etPassword.setText(password);
        login.btnLogin.performClick();
        // Login answers asynchronously, so the test waits until it has started the main screen
        // before taking that intent.
        host.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The main screen is built from the very intent login started, so it gets the same extras,
        // and setup runs it up to resumed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Clearing here drops the storage permission screen that the main screen starts during
        // setup.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    static MineFragent mineTab(AppHost host, MainActivity main) {
        // The fragment is looked up by its "mine" tag after a 100 ms wait that lets the tab switch
        // commit.
        main.findViewById(R.id.rb_mine).performClick();
        host.later(100);
        return (MineFragent) main.getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** The picture picker's answer, as it hands it back: one picture compressed into the app's picture folder. */
    static Intent picked(String name) throws Exception {
        // The copy replaces any earlier file of the same name, and mkdirs creates the picture
        // folder if it is missing.
        File picture = new File(Constants.Path.PICTURE, name);
        picture.getParentFile().mkdirs();
        try (InputStream in = MineFragentTest.class.getResourceAsStream("/files/mine-photo.png")) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        LocalMedia media = new LocalMedia();
        // The original path is a device-style gallery path, while the compressed path points at
        // the real file just written, which is the one the app can read.
        media.setPath("/storage/emulated/0/DCIM/" + name);
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** Whether the view shows a loaded picture, wider than high (mine-photo.png) or not (the seeded avatars). */
    static boolean showsPicture(ImageView view, boolean wide) {
        // No drawable, or a drawable that is not a bitmap, such as a placeholder shape, counts as
        // no picture.
        if (!(view.getDrawable() instanceof BitmapDrawable))
            return false;
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Compares two booleans: a 200×100 bitmap gives true when wide is asked and false when it
        // is not.
        return wide == b.getWidth() > b.getHeight();
    }

    @Test
    public void theHeaderShowsTheUserTheUnreadDotTheCacheAndTheVersionAndItsRowsWork() throws Exception {
        // The picture folder is emptied and then gets one file of 1536 × 1024 = 1572864 bytes,
        // exactly 1.5 MiB, which the header shows as "1.50 M".
        File pictures = new File(Constants.Path.PICTURE);
        pictures.mkdirs();
        for (File f : pictures.listFiles())
            f.delete();
        Files.write(new File(pictures, "a.jpg").toPath(), new byte[1536 * 1024]);
        MineFragent mine = mineTab(host, login(host, "13800000001", "123456").get());
        assertEquals("小明", mine.tvName.getText().toString());
        // The seeded avatar is not wider than high, which tells it apart from mine-photo.png.
        host.waitUntil(() -> showsPicture(mine.cv, false));
        host.waitUntil(() -> mine.ivItemSysDot.getVisibility() == View.VISIBLE);
        assertEquals("1.50 M", mine.tvCache.getText().toString());
        assertEquals("2.0.8", mine.tvVersionName.getText().toString());

        mine.llClearCache.performClick();
        // Confirming the dialog deletes every file in the picture folder, so the size label drops
        // to "0 M" and the folder listing is empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("清理成功", host.toast());
        assertEquals("0 M", mine.tvCache.getText().toString());
        assertEquals(0, pictures.listFiles().length);

        // The version row is clicked only once sysConfig has arrived from the server, and toasts
        // are reset so the check reads the version row's toast, not the cache one.
        host.waitUntil(() -> mine.sysConfig != null);
        ShadowToast.reset();
        mine.llVersionInfo.performClick();
        assertEquals("当前已是最新版本", host.toast());
    }

    @Test
    public void rateTheAppOpensTheMarketOrSaysThereIsNoneAndSharingShowsThePicture() {
        MineFragent mine = mineTab(host, login(host, "13800000001", "123456").get());
        // as on a device, starting what no installed app handles fails
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With no app registered for the market intent, starting it fails and the tap shows a
        // toast instead.
        mine.llAppMark.performClick();
        assertEquals("您的手机没有安装Android应用市场", host.toast());
        // Registers an activity for exactly the market search intent the app sends, so the second
        // tap starts it.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "com.example.store.Search";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=com.rw.ky")), store);
        mine.llAppMark.performClick();
        assertEquals("market://search?q=com.rw.ky", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // Storage permission is granted and pending main-thread work is run before sharing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.later(0);
        mine.llToFriends.performClick();
        ImageShareAty share = host.next(ImageShareAty.class);
        // The share screen shows the bundled share mipmap, checked by the resource the drawable
        // was created from.
        assertEquals(R.mipmap.img_friends_share, shadowOf(share.img.getDrawable()).getCreatedFromResId());
        ShadowToast.reset();
        // A long press on the shared picture shows the success toast.
        share.img.performLongClick();
        assertEquals("成功了", host.toast());
    }

    @Test
    public void feedbackSendsTextAndPicturesToTheServer() throws Exception {
        mineTab(host, login(host, "13800000001", "123456").get()).llMatterVent.performClick();
        SendQuestionAty feedback = host.next(SendQuestionAty.class);
        feedback.tvContent.setText("视频偶尔卡顿");
        // Request code 188, sent with the picker-style result, hands the feedback screen one
        // compressed picture, as the picture picker would.
        feedback.onActivityResult(188, Activity.RESULT_OK, picked("feedback.png"));
        feedback.tvOkInclude.performClick();
        assertEquals("成功", host.toast());
        assertTrue(feedback.isFinishing());
        // The stub server keeps its data in a private db field, so reflection reads it to check
        // the first stored suggestion's text and picture count.
        Field state = StubServer.class.getDeclaredField("db");
        state.setAccessible(true);
        JsonObject kept = ((JsonObject) state.get(host.server)).getAsJsonArray("suggests").get(0).getAsJsonObject();
        assertEquals("视频偶尔卡顿", kept.get("content").getAsString());
        assertEquals(1, kept.getAsJsonArray("pictures").size());
    }

    @Test
    public void aboutUsShowsTheFiveEntriesAndTheWebsitePhoneAndWeChatEntriesWork() {
        mineTab(host, login(host, "13800000001", "123456").get()).llAboutOur.performClick();
        AboutOurAty about = host.next(AboutOurAty.class);
        // The about-us data arrives from the server; the QQ field being filled shows the answer
        // has been bound.
        host.waitUntil(() -> about.tvAboutQq.getText().length() > 0);
        assertEquals("https://www.example.com/", about.tvAboutUrl.getText().toString());
        assertEquals("学习助手官方", about.tvAboutWeibo.getText().toString());
        assertEquals("400-000-0000", about.tvAboutTel.getText().toString());
        assertEquals("xuexi_helper", about.tvAboutWechat.getText().toString());
        assertEquals("10000", about.tvAboutQq.getText().toString());

        about.llAboutLine.performClick();
        // The website row passes the shown address to the web screen under the "extra" key.
        assertEquals("https://www.example.com/", host.next(WebsiteWebViewAty.class).getIntent().getStringExtra("extra"));

        about.llAboutPhone.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The phone row first asks in a dialog whose message is the number; only the positive
        // button starts the dial intent.
        assertEquals("400-000-0000", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending main-thread tasks run before the started intent is read.
        host.later(0);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        about.llAboutWechat.performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The WeChat row copies the shown id to the clipboard and shows a toast.
        assertEquals("xuexi_helper", clipboard.getText().toString());
        assertTrue(ShadowToast.showedToast("微信号已复制，请手动添加好友或聊条"));
        // Runs the toast's pending main-thread work before the test ends.
        host.later(0);
    }
}

package com.rw.xingkong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.rw.xingkong.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (see README): starts the server stand-in, then runs the app under Robolectric
 * from its launcher screen as Android would, following each screen the app starts, printing it and
 * writing a PNG of it (with its dialog, if one is up) under target/screens/. Surefire does not pick
 * this class up by itself; the README's command names it.
 */
@RunWith(XkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.launch(Integer.getInteger("stub.port", 0));
        System.setProperty("service.api.url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, StartActivity.class.getName());
        int screens = 0;
        // the app's clock runs on; the run ends when no new screen has come for 10 s of it
        for (int quiet = 0; intent != null || quiet < 100; ) {
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity screen = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                show(screen, ++screens);
                quiet = 0;
            } else {
                quiet++;
            }
            settle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        server.stop();
    }

    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(30);
        ShadowLooper.idleMainLooper();
    }

    private static void show(Activity screen, int number) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(screen.getWindow().getDecorView(), canvas, 1280);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String title = screen.getClass().getSimpleName();
        if (dialog != null && dialog.isShowing()) {
            canvas.drawColor(0x99000000);
            View decor = dialog.getWindow().getDecorView();
            canvas.save();
            draw(decor, null, 0);
            canvas.translate((720 - decor.getWidth()) / 2f, (1280 - decor.getHeight()) / 2f);
            decor.draw(canvas);
            canvas.restore();
            title += " + " + dialog.getClass().getSimpleName();
        }
        File dir = new File("screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", number, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] screen " + number + ": " + title + " -> " + file.getAbsolutePath());
    }

    /** Lays the view out at the screen's width (and the given height, else its own) and draws it. */
    private static void draw(View view, Canvas canvas, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(canvas == null ? 640 : 720, canvas == null ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                height == 0 ? View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST) : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        if (canvas != null)
            view.draw(canvas);
    }
}

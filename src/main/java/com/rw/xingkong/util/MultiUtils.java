/*
 * Stateless static helpers: each reads what it needs from the activity or values passed in, so no
 * setup or call order is needed before using any of them.
 */
package com.rw.xingkong.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.util.Locale;

/**
 * Screen, time, network and toast helpers for the player screen.
 */
public class MultiUtils {

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills the fresh DisplayMetrics, which is then read; a new object per call
        // keeps calls independent of each other.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int dipToPx(Activity activity, int dp) {
        // Rounds to nearest in the same way as JScreenUtils.dip2px, so 3 dp at density 1.5 gives
        // 5.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * "mm:ss"; minutes go past 59 for long videos, e.g. 3725000 gives "62:05".
     */
    public static String millsecondsToMinuteSecondStr(long ms) {
        // Integer division drops the leftover milliseconds, so 59999 ms shows as "00:59".
        long seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 0 no connection, 1 Wi-Fi (or another non-mobile network), 2 mobile data.
     */
    public static int getNetWorkStatus(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the next check treats
        // that the same as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 1;
    }

    public static boolean isActivityAlive(Activity activity) {
        // Short-circuits on null before touching the activity, so a null argument returns false.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void showToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public static int getMaxValue(int a, int b, int c) {
        // Nested Math.max picks the largest of the three; with ties it returns that shared value.
        return Math.max(a, Math.max(b, c));
    }
}

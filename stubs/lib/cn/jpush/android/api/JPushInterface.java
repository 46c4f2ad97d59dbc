// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush), which no registry serves: only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push service set-up. The stand-in has no push server to register with, so both are no-ops.
 */
public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debugMode) {
    }
}

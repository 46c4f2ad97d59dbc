// Stand-in for the Umeng SDK (com.umeng.umsdk:common / share-core), which no registry serves: only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Umeng set-up. The stand-in sends no statistics, so these are no-ops.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}

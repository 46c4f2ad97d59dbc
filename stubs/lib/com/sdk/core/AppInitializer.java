// Stand-in for com.sdk.core.AppInitializer (vendor unknown, no registry serves it): only the member this app calls.
package com.sdk.core;

import android.content.Context;

/**
 * Start-up hook of an unknown SDK; nothing to set up in the stand-in.
 */
public class AppInitializer {

    public static void init(Context context) {
    }
}

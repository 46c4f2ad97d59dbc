// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.util;

/**
 * Holds the app's storage for the SDK.
 */
public class DWStorageUtil {
    private static DWSdkStorage sdkStorage;

    public static void setDWSdkStorage(DWSdkStorage storage) {
        sdkStorage = storage;
    }
}

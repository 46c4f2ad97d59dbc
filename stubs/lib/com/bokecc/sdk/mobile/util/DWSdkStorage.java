// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.util;

/**
 * Key-value storage the SDK keeps its data in, provided by the app.
 */
public interface DWSdkStorage {
    void put(String key, String value);

    String get(String key);
}

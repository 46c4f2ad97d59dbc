// Stand-in for the Umeng SDK (com.umeng.umsdk:common / share-core), which no registry serves: only the members this app calls.
package com.umeng.socialize;

/**
 * Share platform keys; the stand-in share service needs none, so these are no-ops.
 */
public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}

// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.play;

/**
 * Whether a lesson plays as audio or as video.
 */
public enum MediaMode {
    AUDIO, VIDEO
}

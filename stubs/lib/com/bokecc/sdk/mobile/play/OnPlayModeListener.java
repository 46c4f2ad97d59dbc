// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.play;

/**
 * Told the play mode the player will use.
 */
public interface OnPlayModeListener {
    void onPlayMode(MediaMode mediaMode);
}

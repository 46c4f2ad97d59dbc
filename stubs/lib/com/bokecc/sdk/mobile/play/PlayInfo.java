// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.play;

/**
 * What the SDK knows about the video being played; the stand-in's video has only the normal
 * definition.
 */
public class PlayInfo {

    public int getDefaultDefinition() {
        return DWMediaPlayer.NORMAL_DEFINITION;
    }
}

// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.play;

/**
 * Definition (quality) constants of the SDK's players.
 */
public class DWMediaPlayer {
    public static final int NORMAL_DEFINITION = 10;
}

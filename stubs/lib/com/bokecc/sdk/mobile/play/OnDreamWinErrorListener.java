// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.play;

import com.bokecc.sdk.mobile.exception.HuodeException;

/**
 * Told of SDK errors while getting a video to play.
 */
public interface OnDreamWinErrorListener {
    void onPlayError(HuodeException e);
}

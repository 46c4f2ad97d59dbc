// Stand-in for LQRAudioRecord 1.0.0 (com.lqr.audio:library), which no registry serves: only the members this app calls.
package com.lqr.audio;

import android.net.Uri;

/**
 * Callbacks of AudioPlayManager for the Uri being played.
 */
public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}

// Stand-in for LQRAudioRecord 1.0.0 (com.lqr.audio:library), which no registry serves: only the members this app calls.
package com.lqr.audio;

import android.net.Uri;

/**
 * Callbacks of AudioRecordManager: the tip views to show and the recorded file.
 */
public interface IAudioRecordListener {
    void initTipView();

    void setTimeoutTipView(int counter);

    void setRecordingTipView();

    void setAudioShortTipView();

    void setCancelTipView();

    void destroyTipView();

    void onStartRecord();

    void onFinish(Uri audioPath, int duration);

    void onAudioDBChanged(int db);
}

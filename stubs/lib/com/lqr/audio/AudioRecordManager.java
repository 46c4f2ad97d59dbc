// Stand-in for LQRAudioRecord 1.0.0 (com.lqr.audio:library), which no registry serves: only the members this app calls.
package com.lqr.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Records voice messages with MediaRecorder, one new AMR file per recording in the folder given
 * by setAudioSavePath.
 * startRecord: initTipView, onStartRecord, setRecordingTipView, then onAudioDBChanged every 150 ms.
 * willCancelRecord / continueRecord switch between the cancel tip and the recording tip.
 * stopRecord: onFinish(file Uri, seconds) for 1 s or more; shorter ones get setAudioShortTipView
 * and are deleted, as are recordings stopped while in the cancel state.
 * destroyRecord: destroyTipView and releases the recorder.
 */
public class AudioRecordManager {
    private static final int MIN_DURATION_MS = 1000;
    private static final int DB_INTERVAL_MS = 150;
    private static AudioRecordManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String audioSavePath;
    private IAudioRecordListener listener;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    private boolean cancelState;

    private final Runnable dbTask = new Runnable() {
        @Override
        public void run() {
            if (!cancelState) {
                listener.onAudioDBChanged(recorder.getMaxAmplitude() / 600);
            }
            handler.postDelayed(dbTask, DB_INTERVAL_MS);
        }
    };

    public static AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager();
        }
        return instance;
    }

    public void setAudioSavePath(String path) {
        audioSavePath = path;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        listener.initTipView();
        audioFile = new File(audioSavePath, System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            audioFile.delete();
            listener.destroyTipView();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        cancelState = false;
        listener.onStartRecord();
        listener.setRecordingTipView();
        handler.postDelayed(dbTask, DB_INTERVAL_MS);
    }

    public void willCancelRecord() {
        if (recorder != null && !cancelState) {
            cancelState = true;
            listener.setCancelTipView();
        }
    }

    public void continueRecord() {
        if (recorder != null && cancelState) {
            cancelState = false;
            listener.setRecordingTipView();
        }
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean recorded = stopRecorder();
        if (cancelState || !recorded) {
            audioFile.delete();
        } else if (duration < MIN_DURATION_MS) {
            audioFile.delete();
            listener.setAudioShortTipView();
        } else {
            listener.onFinish(Uri.fromFile(audioFile), Math.round(duration / 1000f));
        }
    }

    public void destroyRecord() {
        if (recorder != null) {
            stopRecorder();
            audioFile.delete();
        }
        listener.destroyTipView();
    }

    /** Stops and releases the recorder; false when nothing usable was recorded. */
    private boolean stopRecorder() {
        handler.removeCallbacks(dbTask);
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        recorder.release();
        recorder = null;
        return recorded;
    }
}

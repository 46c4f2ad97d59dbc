// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The SDK's video player. The stand-in decodes nothing: once a source is chosen (an online video
 * id or an existing offline file), prepareAsync() reports a 10-minute, 1280x720 video on the main
 * thread, and start/pause/seekTo/setSpeed drive a playback clock that calls onCompletion when it
 * reaches the end.
 */
public class DWIjkMediaPlayer implements IMediaPlayer {
    private static final long DURATION = 10 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    /** The chosen video id or offline file; null until one is chosen after a reset. */
    private String source;
    private boolean prepared;
    private boolean playing;
    /** Position when the clock was last set, in ms. */
    private long position;
    /** SystemClock.uptimeMillis() when the clock was last set, while playing. */
    private long clockStart;
    private float speed = 1f;

    private final Runnable prepareTask = () -> {
        prepared = true;
        position = 0;
        onPreparedListener.onPrepared(this);
    };

    private final Runnable completionTask = () -> {
        position = DURATION;
        playing = false;
        onCompletionListener.onCompletion(this);
    };

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    /** The stand-in does not buffer, so this listener is never called. */
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    /** The stand-in sends no info events, so this listener is never called. */
    public void setOnInfoListener(OnInfoListener listener) {
    }

    /** The stand-in does not fail to play, so this listener is never called. */
    public void setOnErrorListener(OnErrorListener listener) {
    }

    /** The stand-in does not fail to play, so this listener is never called. */
    public void setOnDreamWinErrorListener(OnDreamWinErrorListener listener) {
    }

    public void setCustomId(String customId) {
    }

    public void setDRMServerPort(int port) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setSurface(Surface surface) {
    }

    public void setAudioPlay(boolean isAudioPlay) {
    }

    public void setDefaultPlayMode(MediaMode mediaMode, OnPlayModeListener listener) {
        listener.onPlayMode(mediaMode);
    }

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, String verificationCode, Context context) {
        source = videoId;
    }

    public void setOfflineVideoPath(String path, Context context) throws IOException {
        if (!new File(path).exists()) {
            throw new FileNotFoundException(path);
        }
        source = path;
    }

    public void prepareAsync() {
        if (source == null) {
            throw new IllegalStateException("no video source");
        }
        handler.post(prepareTask);
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (position >= DURATION) {
            position = 0;
        }
        playing = true;
        clockStart = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(completionTask);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        position = Math.max(0, Math.min(msec, getDuration()));
        clockStart = SystemClock.uptimeMillis();
        if (playing) {
            scheduleCompletion();
        }
    }

    public void setSpeed(float speed) {
        position = getCurrentPosition();
        clockStart = SystemClock.uptimeMillis();
        this.speed = speed;
        if (playing) {
            scheduleCompletion();
        }
    }

    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        long elapsed = (long) ((SystemClock.uptimeMillis() - clockStart) * speed);
        return Math.min(position + elapsed, DURATION);
    }

    public long getDuration() {
        return prepared ? DURATION : 0;
    }

    public int getVideoWidth() {
        return prepared ? 1280 : 0;
    }

    public int getVideoHeight() {
        return prepared ? 720 : 0;
    }

    public PlayInfo getPlayInfo() {
        return new PlayInfo();
    }

    public Map<String, Integer> getDefinitions() {
        Map<String, Integer> definitions = new LinkedHashMap<>();
        definitions.put("清晰", DWMediaPlayer.NORMAL_DEFINITION);
        return definitions;
    }

    public void stop() {
        stopClock();
    }

    public void reset() {
        stopClock();
        source = null;
    }

    public void release() {
        stopClock();
        source = null;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completionTask);
        handler.postDelayed(completionTask, (long) ((DURATION - position) / speed));
    }

    /** Stops playback and drops a pending prepare or completion; a new prepareAsync is needed. */
    private void stopClock() {
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(completionTask);
        prepared = false;
        playing = false;
        position = 0;
    }
}

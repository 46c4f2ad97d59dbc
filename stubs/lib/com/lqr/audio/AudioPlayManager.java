// Stand-in for LQRAudioRecord 1.0.0 (com.lqr.audio:library), which no registry serves: only the members this app calls.
package com.lqr.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one audio Uri at a time with MediaPlayer: onStart once playing, onComplete at the end,
 * onStop when stopped by stopPlay or by a new startPlay.
 */
public class AudioPlayManager {
    private static AudioPlayManager instance;

    private MediaPlayer mediaPlayer;
    private Uri playingUri;
    private IAudioPlayListener playListener;

    public static AudioPlayManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayManager();
        }
        return instance;
    }

    public void startPlay(Context context, Uri audioUri, IAudioPlayListener playListener) {
        stopPlay();
        MediaPlayer player = new MediaPlayer();
        player.setOnCompletionListener(mp -> {
            release();
            playListener.onComplete(audioUri);
        });
        try {
            player.setDataSource(context, audioUri);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
            return;
        }
        mediaPlayer = player;
        playingUri = audioUri;
        this.playListener = playListener;
        playListener.onStart(audioUri);
    }

    public void stopPlay() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.stop();
        IAudioPlayListener listener = playListener;
        Uri uri = playingUri;
        release();
        listener.onStop(uri);
    }

    private void release() {
        mediaPlayer.release();
        mediaPlayer = null;
        playingUri = null;
        playListener = null;
    }
}

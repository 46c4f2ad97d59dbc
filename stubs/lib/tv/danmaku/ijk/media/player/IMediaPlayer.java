// Stand-in for ijkplayer 0.8.8 (tv.danmaku.ijk.media:ijkplayer-java), which no registry serves: only the members this app calls.
package tv.danmaku.ijk.media.player;

/**
 * A media player; the app uses only its listener interfaces.
 */
public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}

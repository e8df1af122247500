package videoplayer;

import android.media.MediaPlayer;
import android.util.Log;

import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;

/**
 * Told when playback fails. Kind 0 is the player view: it records the error state and hands the
 * error to its own listener. Kind 1 is the playlist wrapper: it logs the error.
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    private static final int STATE_ERROR = -1;

    private final int kind;
    private final Object owner;

    public ErrorListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (kind == 1) {
            Log.e("VideoViewWrapper", "playback error what=" + what + " extra=" + extra);
            return true;
        }
        SimpleVideoPlayerView view = (SimpleVideoPlayerView) owner;
        view.currentState = STATE_ERROR;
        view.targetState = STATE_ERROR;
        if (view.errorListener != null) {
            return view.errorListener.onError(mp, what, extra);
        }
        return true;
    }
}

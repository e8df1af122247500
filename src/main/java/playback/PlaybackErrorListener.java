package playback;

import android.media.MediaPlayer;

/** Frees a one-shot sound's player when it fails; the error is handled. */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        player.release();
        return true;
    }
}

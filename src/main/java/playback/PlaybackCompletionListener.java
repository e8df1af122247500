package playback;

import android.media.MediaPlayer;

/** Frees a one-shot sound's player once it has played. */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer player) {
        player.release();
    }
}

package videoplayer;

import android.media.MediaPlayer;

import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;

/** Records how much of the video the player has buffered, for the controller's progress bar. */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    private final SimpleVideoPlayerView view;

    public BufferingListener(SimpleVideoPlayerView view) {
        this.view = view;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        view.currentBufferPercentage = percent;
    }
}

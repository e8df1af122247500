package videoplayer;

import android.media.MediaPlayer;

import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;

/** Hands the player's info events to the player view's own info listener. */
public final class InfoListener implements MediaPlayer.OnInfoListener {
    private final SimpleVideoPlayerView view;

    public InfoListener(SimpleVideoPlayerView view) {
        this.view = view;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return view.infoListener != null && view.infoListener.onInfo(mp, what, extra);
    }
}

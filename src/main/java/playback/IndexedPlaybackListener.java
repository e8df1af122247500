package playback;

import android.media.MediaPlayer;

import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;
import com.selberia.mlvideoplayer.player.videoview.VideoViewWrapper;

/**
 * Told when a video is ready to play. Kind 2 is the player view: it records the prepared state and
 * the video size, tells its own listener, applies a pending seek and starts when a start was asked
 * for meanwhile. Kind 3 is the playlist wrapper: it seeks to the start position, if one was set,
 * and starts when auto play is on.
 */
public final class IndexedPlaybackListener implements MediaPlayer.OnPreparedListener {
    private static final long NO_POSITION = -9223372036854775807L;

    private final int kind;
    private final Object owner;

    public IndexedPlaybackListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (kind == 3) {
            VideoViewWrapper wrapper = (VideoViewWrapper) owner;
            if (wrapper.startPosition != NO_POSITION) {
                wrapper.playerView.seekTo((int) wrapper.startPosition);
            }
            if (wrapper.shouldAutoPlay) {
                wrapper.playerView.start();
            }
            return;
        }
        SimpleVideoPlayerView view = (SimpleVideoPlayerView) owner;
        // 2: prepared
        view.currentState = 2;
        view.videoWidth = mp.getVideoWidth();
        view.videoHeight = mp.getVideoHeight();
        if (view.preparedListener != null) {
            view.preparedListener.onPrepared(mp);
        }
        if (view.seekPosition != 0) {
            view.seekTo(view.seekPosition);
        }
        if (view.targetState == 3) {
            view.start();
        }
    }
}

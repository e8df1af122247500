package videoplayer;

import android.media.MediaPlayer;

import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;
import com.selberia.mlvideoplayer.player.videoview.VideoViewWrapper;

/**
 * Told when a video has played to its end. Kind 0 is the player view: it records the completed
 * state and tells its own listener. Kind 1 is the playlist wrapper: it goes on with the next video.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    private final int kind;
    private final Object owner;

    public CompletionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (kind == 1) {
            VideoViewWrapper.playNextVideo((VideoViewWrapper) owner);
            return;
        }
        SimpleVideoPlayerView view = (SimpleVideoPlayerView) owner;
        view.currentState = STATE_PLAYBACK_COMPLETED;
        view.targetState = STATE_PLAYBACK_COMPLETED;
        if (view.completionListener != null) {
            view.completionListener.onCompletion(mp);
        }
    }
}

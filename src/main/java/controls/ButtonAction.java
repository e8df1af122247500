package controls;

import android.view.View;

import com.selberia.mlvideoplayer.player.videoview.MediaControlView;
import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;

/**
 * A button of the video controller: kind 0 toggles play and pause, 1 steps back REWIND_MS, 2 steps
 * forward FAST_FORWARD_MS (never past the end), 3 toggles looping. Every press keeps the controller
 * shown for its timeout. Without a player a press only re-shows the controller.
 */
public final class ButtonAction implements View.OnClickListener {
    public static final int REWIND_MS = 5000;
    public static final int FAST_FORWARD_MS = 15000;

    public final MediaControlView controlView;
    public final int kind;

    public ButtonAction(MediaControlView controlView, int kind) {
        this.controlView = controlView;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        MediaControlView view = controlView;
        SimpleVideoPlayerView player = (SimpleVideoPlayerView) view.mediaPlayer;
        if (player != null) {
            switch (kind) {
                case 0:
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.start();
                    }
                    view.updatePlayPauseButton();
                    break;
                case 1:
                    player.seekTo(Math.max(0, player.getCurrentPosition() - REWIND_MS));
                    view.updateProgress();
                    break;
                case 2: {
                    int target = player.getCurrentPosition() + FAST_FORWARD_MS;
                    int duration = player.getDuration();
                    player.seekTo(duration > 0 ? Math.min(target, duration) : target);
                    view.updateProgress();
                    break;
                }
                default:
                    player.setLooping(!player.looping);
                    break;
            }
        }
        view.show(view.showTimeoutMs);
    }
}

package player.control;

import android.view.View;

/**
 * Adds view-level controls for callers that need the player's view.
 */
public interface ExtendedPlayerControl extends PlayerControl {
    void setControllerVisibility(int visibility);

    void seekToWindow(int index);

    View getPlayerView();

    void setResizeMode(int mode);

    void setVolume(int volume);
}

package player.control;

import android.view.View;

/**
 * Adds view-level controls for callers that need the player's view.
 */
public interface ExtendedPlayerControl extends PlayerControl {
    void setRepeatOffIcon(int drawableId);

    void setRepeatOneIcon(int drawableId);

    void setRepeatAllIcon(int drawableId);

    /** Layout ids given in the view's XML attributes (MLVideoView passes those that are set). */
    void setVideoLayoutId(int layoutId);

    void setControlsLayoutId(int layoutId);

    void setSurfaceLayoutId(int layoutId);

    View getPlayerView();

    void setResizeMode(int mode);
}

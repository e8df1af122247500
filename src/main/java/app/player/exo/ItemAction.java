/*
 * Runnable that applies one deferred action to an ExoPlayerControlView. Action 0 refreshes the
 * progress display, and any other value hides the control view.
 */
package app.player.exo;

import com.selberia.mlvideoplayer.player.exo.ExoPlayerControlView;

/**
 * 播放控制界面的動作封裝
 */

public final class ItemAction implements Runnable {
    public final  ExoPlayerControlView controlView;
    public final int action;

    public ItemAction(ExoPlayerControlView controlView, int action) {
        this.action = action;
        this.controlView = controlView;
    }

    @Override
    public final void run() {
        switch (this.action){
            case 0:
                int timeout = ExoPlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
                controlView.updateProgress();
                break;
            default:
                controlView.hide();
        }
    }
}

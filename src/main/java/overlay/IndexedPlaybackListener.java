package overlay;

import android.media.MediaPlayer;

import app.media.util.CameraConfig;

import hmns.global.svm.SVMTopView;

/**
 * A video is ready to play. Kind 0, the top camera's video: the top view keeps the player (for
 * seeking) and the video's size, returns to the time asked for before, starts it muted and redraws
 * its outline. Kind 1, the player demo screen's video: it starts.
 */
public final class IndexedPlaybackListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final SVMTopView topView;
    public final android.app.Activity activity;

    public IndexedPlaybackListener(int kind, SVMTopView topView) {
        this.kind = kind;
        this.topView = topView;
        this.activity = null;
    }

    public IndexedPlaybackListener(int kind, android.app.Activity activity) {
        this.kind = kind;
        this.topView = null;
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (kind == 1) {
            mp.start();
            return;
        }
        SVMTopView view = topView;
        view.mediaPlayer = mp;
        view.size = new CameraConfig(mp.getVideoWidth(), mp.getVideoHeight(), 1);
        mp.setVolume(0f, 0f);
        if (view.videoTime > 0) {
            mp.seekTo(view.videoTime);
        }
        mp.start();
        view.overlay.postInvalidate();
    }
}

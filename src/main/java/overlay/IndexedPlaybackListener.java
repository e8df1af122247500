package overlay;

import android.media.MediaPlayer;

import app.media.util.CameraConfig;

import hmns.global.svm.SVMTopView;

/**
 * The top camera's video is ready (kind 0): the top view keeps the player (for seeking) and the
 * video's size, returns to the time asked for before, starts it muted and redraws its outline.
 */
public final class IndexedPlaybackListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final SVMTopView topView;

    public IndexedPlaybackListener(int kind, SVMTopView topView) {
        this.kind = kind;
        this.topView = topView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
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

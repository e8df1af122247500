package videoplayer;

import android.view.View;

import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;
import com.selberia.mlvideoplayer.player.videoview.VideoViewWrapper;

/** The playlist's previous (direction 0) and next (direction 1) buttons. */
public final class NavigationClickListener implements View.OnClickListener {
    private final VideoViewWrapper wrapper;
    private final int direction;

    public NavigationClickListener(VideoViewWrapper wrapper, int direction) {
        this.wrapper = wrapper;
        this.direction = direction;
    }

    @Override
    public void onClick(View v) {
        if (direction == 1) {
            VideoViewWrapper.playNextVideo(wrapper);
            return;
        }
        // No-op at the first index.
        if (wrapper.currentIndex > 0) {
            wrapper.currentIndex--;
            wrapper.updateButtonListeners();
            SimpleVideoPlayerView view = wrapper.playerView;
            view.setVideoPath(wrapper.videoPaths[wrapper.currentIndex]);
            view.start();
        }
    }
}

package videoplayer;

import android.media.MediaPlayer;

import com.selberia.mlvideoplayer.player.videoview.AspectRatioFrameLayout;
import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;

/** Records the video's size and fits the content frame to its aspect ratio. */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    private final SimpleVideoPlayerView view;

    public VideoSizeListener(SimpleVideoPlayerView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        view.videoWidth = mp.getVideoWidth();
        view.videoHeight = mp.getVideoHeight();
        AspectRatioFrameLayout frame = view.aspectRatioLayout;
        // A zero size (not known yet) leaves the frame as it is.
        if (frame != null && view.videoWidth != 0 && view.videoHeight != 0) {
            frame.aspectRatio = (float) view.videoWidth / view.videoHeight;
            frame.requestLayout();
        }
    }
}

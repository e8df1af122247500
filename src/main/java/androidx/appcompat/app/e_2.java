package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.selberia.mlvideoplayer.player.videoview.MediaControlView;
import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;

import java.lang.ref.WeakReference;

/**
 * The media controller's timer on the main thread. Message 1: the controller hides (its show
 * timeout ran out). Message 2: the progress is redrawn, and again at the next whole second while
 * the controller is shown, the video plays and the seek bar is not being dragged.
 */
public final class e_2 extends Handler {
    private final WeakReference<MediaControlView> viewRef;

    public e_2(MediaControlView view) {
        super(Looper.getMainLooper());
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void handleMessage(Message msg) {
        MediaControlView view = viewRef.get();
        if (view == null || view.mediaPlayer == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                view.hide();
                break;
            case 2: {
                int position = view.updateProgress();
                boolean playing = view.mediaPlayer instanceof SimpleVideoPlayerView
                        && ((SimpleVideoPlayerView) view.mediaPlayer).isPlaying();
                if (!view.dragging && view.getVisibility() == View.VISIBLE && playing) {
                    sendMessageDelayed(obtainMessage(2), 1000 - (position % 1000));
                }
                break;
            }
            default:
                break;
        }
    }
}

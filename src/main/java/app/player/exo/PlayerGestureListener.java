/*
 * Handles gestures on a player view whose type depends on mode: mode 0 expects an ExoPlayerView
 * and any other mode a SimpleVideoPlayerView. The layout is cast only on a single tap. onDown
 * reports true in every mode, fling and scroll return false, and long and show presses do nothing,
 * so only single taps act.
 */
package app.player.exo;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.selberia.mlvideoplayer.player.exo.ExoPlayerView;
import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;

public final class PlayerGestureListener implements GestureDetector.OnGestureListener {
    public final FrameLayout layout;
    public final int mode;

    public PlayerGestureListener(FrameLayout frameLayout, int i) {
        this.mode = i;
        this.layout = frameLayout;
    }

    private void onTouchDown(MotionEvent motionEvent) {
    }

    private void onTouchUp(MotionEvent motionEvent) {
    }

    private void onTouchMove(MotionEvent motionEvent) {
    }

    private void onTouchCancel(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        int i = this.mode;
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        int i = this.mode;
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        int i = this.mode;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        int i = this.mode;
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        int i = this.mode;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // On an ExoPlayerView, a tap shows a hidden controller, and it hides a visible one only
        // when hideOnTouch is set; with hideOnTouch false, taps never hide it.
        // SimpleVideoPlayerView toggles its controls. Both paths consume the tap.
        FrameLayout frameLayout = this.layout;
        switch (this.mode) {
            case 0:
                ExoPlayerView exoPlayerView = (ExoPlayerView) frameLayout;
                if (!exoPlayerView.controller.isVisible()) {
                    exoPlayerView.showController(true);
                } else if (exoPlayerView.hideOnTouch) {
                    exoPlayerView.controller.hide();
                }
                return true;
            default:
                int i2 = SimpleVideoPlayerView.DEFAULT_ZERO;
                ((SimpleVideoPlayerView) frameLayout).toggleMediaControls();
                return true;
        }
    }
}

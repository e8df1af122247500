package com.selberia.mlvideoplayer.player.exo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.player.exo.GroupingSeekBarListener;
import app.player.exo.PlayerGestureListener;

import com.selberia.mlvideoplayer.player.videoview.AspectRatioFrameLayout;
import com.selberia.mlvideoplayer.utils.ZoomableTextureView;

import controls.ControllerVisibilityListener;

import java.util.List;

/**
 * Shows an ExoPlayerControlView.Player's video on a zoomable TextureView inside an aspect-ratio
 * frame, with an ExoPlayerControlView over it. A tap shows the hidden controller, or hides a shown
 * one when hideOnTouch is set (PlayerGestureListener mode 0).
 */
public class ExoPlayerView extends FrameLayout {

    public final AspectRatioFrameLayout contentFrame;
    public final View videoSurfaceView;
    public final ExoPlayerControlView controller;
    public final GestureDetector gestureDetector;

    public ExoPlayerControlView.Player player;
    public boolean useController = true;
    public boolean hideOnTouch = true;
    public boolean controllerAutoShow = true;
    public int controllerShowTimeoutMs = ExoPlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;

    public ExoPlayerView(Context context) {
        this(context, null);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        contentFrame = new AspectRatioFrameLayout(context, null);
        contentFrame.setResizeMode(0);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                android.view.Gravity.CENTER));

        ZoomableTextureView textureView = new ZoomableTextureView(context, null);
        videoSurfaceView = textureView;
        contentFrame.addView(textureView, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        controller = new ExoPlayerControlView(context, null);
        controller.setShowTimeoutMs(controllerShowTimeoutMs);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM));

        gestureDetector = new GestureDetector(context, new PlayerGestureListener(this, 0));
    }

    public ExoPlayerControlView.Player getPlayer() {
        return player;
    }

    /** Moves the video and the controller to the given player; null detaches both. */
    public void setPlayer(ExoPlayerControlView.Player newPlayer) {
        if (player == newPlayer) return;
        if (player != null) {
            player.setVideoTextureView(null);
        }
        player = newPlayer;
        if (useController) {
            controller.setPlayer(newPlayer);
        }
        if (newPlayer != null) {
            newPlayer.setVideoTextureView((TextureView) videoSurfaceView);
            maybeShowController(false);
        } else {
            hideController();
        }
    }

    public View getVideoSurfaceView() {
        return videoSurfaceView;
    }

    /** Sets how the video fits the view (the aspect-ratio frame's modes). */
    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    /** The video's width over height, once the player knows its size. */
    public void setAspectRatio(float aspectRatio) {
        contentFrame.setAspectRatio(aspectRatio);
    }

    public void setPlaybackPreparer(ExoPlayerControlView.PlaybackPreparer preparer) {
        controller.setPlaybackPreparer(preparer);
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    public void setRepeatToggleModes(int modes) {
        controller.setRepeatToggleModes(modes);
    }

    public void setGroupingVideoSeekBarListener(GroupingSeekBarListener listener) {
        controller.setGroupingVideoSeekBarListener(listener);
    }

    public void setGroupingVideoPlayTimeList(List playTimes) {
        controller.setGroupingVideoPlayTimeList(playTimes);
    }

    public void setRepeatOffButtonDrawable(int resId) {
        controller.setRepeatOffButtonDrawable(resId);
    }

    public void setRepeatOneButtonDrawable(int resId) {
        controller.setRepeatOneButtonDrawable(resId);
    }

    public void setRepeatAllButtonDrawable(int resId) {
        controller.setRepeatAllButtonDrawable(resId);
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        controllerShowTimeoutMs = timeoutMs;
        controller.setShowTimeoutMs(timeoutMs);
    }

    public void setControllerHideOnTouch(boolean hide) {
        hideOnTouch = hide;
    }

    public void setUseController(boolean use) {
        if (useController == use) return;
        useController = use;
        if (use) {
            controller.setPlayer(player);
        } else {
            controller.hide();
            controller.setPlayer(null);
        }
    }

    /** Shows the controller; with forceShow it shows even when auto-show is off. */
    public void showController(boolean forceShow) {
        if (!useController) return;
        if (forceShow || controllerAutoShow) {
            controller.setShowTimeoutMs(controllerShowTimeoutMs);
            controller.show();
        }
    }

    public void hideController() {
        controller.hide();
    }

    private void maybeShowController(boolean isForced) {
        if (!useController || player == null) return;
        int state = player.getPlaybackState();
        // While idle, ended or paused the controller stays until hidden by hand.
        boolean keepShown = state == 1 || state == 4 || !player.getPlayWhenReady();
        if (isForced || controllerAutoShow) {
            controller.setShowTimeoutMs(keepShown ? 0 : controllerShowTimeoutMs);
            controller.show();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || player == null) return false;
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        if (!useController || player == null) return false;
        showController(true);
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = useController && controller.dispatchKeyEvent(event);
        if (handled) return true;
        if (useController && player != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            showController(true);
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Hosts one player delegate inside a frame and forwards player calls to it. The constructor reads
 * the theme attributes, maps the player type attribute to a VideoView-based or ExoPlayer-based
 * delegate, maps the resize mode the same way, applies autoplay, audio focus and any layout ids
 * given, then adds the delegate's view to fill the frame. The delegate is fixed at construction,
 * so the kind of player cannot change afterwards.
 */
package com.selberia.mlvideoplayer.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.ids.ResourceIds;

import com.selberia.mlvideoplayer.player.exo.ExoPlayerWrapper;
import com.selberia.mlvideoplayer.player.videoview.VideoViewWrapper;

import player.control.ControlViewListener;
import player.control.ExtendedPlayerControl;
import player.control.PlayerControl;
import player.control.PlayerEventListener;
import player.control.RepeatMode;

import app.player.exo.GroupingSeekBarListener;

import java.util.List;

import enums.Orientation;

/**
 * A view that plays video through a delegate player chosen from its XML attributes.
 */
public class MLVideoView extends FrameLayout implements PlayerControl {

    /**
     * Assigned once in the constructor; the PlayerControl methods below all go through it.
     */
    public final ExtendedPlayerControl delegate;

    public MLVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MLVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        // The indexes 0 to 6 read below are positions in ResourceIds.themeAttrs, so the two have
        // to match.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIds.themeAttrs, defStyle, 0);
        boolean shouldAutoPlay = typedArray.getBoolean(5, false);
        boolean shouldRequestAudioFocus = typedArray.getBoolean(6, true);
        // Layout ids default to -1, which later means the matching setter is not called.
        int videoLayoutId = typedArray.getResourceId(2, -1);
        int controlsLayoutId = typedArray.getResourceId(3, -1);
        int surfaceLayoutId = typedArray.getResourceId(1, -1);
        // A missing attribute gives -1, which the lookup below maps to the fallback value 3.
        int playerType = typedArray.hasValue(0) ? typedArray.getInt(0, -1) : -1;
        // A missing attribute gives -1, which the second lookup maps to 3.
        int resizeMode = typedArray.hasValue(4) ? typedArray.getInt(4, 1) : -1;
        typedArray.recycle();

        // find the value whose attribute value matches; values 1, 2, 3 stand for 1, 2, -1, the last is the fallback
        int playerTypeValue = 3;
        // The first value whose mapped number equals playerType wins: 2 selects value 2, a missing
        // attribute (-1) selects 3, and an unmatched number such as 7 keeps the initial 3. A value
        // outside 1 to 3 throws a NullPointerException through throw null.
        for (int value : Orientation.getValues(3)) {
            int attributeValue;
            if (value == 1) {
                attributeValue = 1;
            } else if (value == 2) {
                attributeValue = 2;
            } else if (value == 3) {
                attributeValue = -1;
            } else {
                throw null;
            }
            if (attributeValue == playerType) {
                playerTypeValue = value;
                break;
            }
        }

        ExtendedPlayerControl player = null;
        // Ordinal 0 creates the VideoView delegate; ordinal 1 and the fallback (a missing or
        // unlisted player type) create the ExoPlayer one.
        switch (Orientation.ordinal(playerTypeValue)) {
            case 0:
                player = new VideoViewWrapper(getContext(), attrs);
                break;
            case 1:
            case 2:
                player = new ExoPlayerWrapper(getContext(), attrs);
                break;
        }
        delegate = player;

        // Same mapping as for the player type: resizeMode 1 gives 1, 2 gives 2, and a missing
        // attribute or any other number gives 3, which is what the delegate receives instead of
        // the raw attribute.
        int resizeModeValue = 3;
        for (int value : Orientation.getValues(3)) {
            int attributeValue;
            if (value == 1) {
                attributeValue = 1;
            } else if (value == 2) {
                attributeValue = 2;
            } else if (value == 3) {
                attributeValue = -1;
            } else {
                throw null;
            }
            if (attributeValue == resizeMode) {
                resizeModeValue = value;
                break;
            }
        }
        // All settings are applied before the delegate's view is added to this frame.
        player.setResizeMode(resizeModeValue);
        player.setShouldAutoPlay(shouldAutoPlay);
        player.setShouldRequestAudioFocus(shouldRequestAudioFocus);
        // Only ids actually set in XML are passed on; -1 skips the setter.
        if(-1 != videoLayoutId)
            player.setVideoLayoutId(videoLayoutId);
        if(-1 != controlsLayoutId)
            player.setControlsLayoutId(controlsLayoutId);
        if(-1 != surfaceLayoutId)
            player.setSurfaceLayoutId(surfaceLayoutId);
        // The delegate's view fills this frame and is centered in it.
        addView(delegate.getPlayerView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * opens video with playlist, you can get current window index {@link #getCurrentWindowIndex()}
     *
     * @param windowIndex window index to start with.
     * @param playWhenReady Whether playback should proceed when ready.
     * @param videoToPlay list of video to play
     */
    @Override
    public final void setPlaylist(int windowIndex, long windowPosition, boolean playWhenReady, String... videoToPlay) {
        // All four arguments go to the delegate unchanged, including windowPosition.
        delegate.setPlaylist(windowIndex, windowPosition, playWhenReady, videoToPlay);
    }


    @Override
    public final void release() {
        delegate.release();
    }



    @Override
    public void setOnPlayerListener(PlayerEventListener listener) {
        delegate.setOnPlayerListener(listener);
    }

    @Override
    public void setMLPlayerControlViewListener(ControlViewListener listener) {
        delegate.setMLPlayerControlViewListener(listener);
    }

    @Override
    public final void pause() {
        delegate.pause();
    }

    @Override
    public long getCurrentVideoDuration() {
        return delegate.getCurrentVideoDuration();
    }

    /** The player this view plays through. */
    public ExtendedPlayerControl getPlayer() {
        return delegate;
    }

    public long getContentsPosition() {
        return delegate.getContentsPosition();
    }

    @Override
    public final void play() {
        delegate.play();
    }

    @Override
    public String getState() {
        return delegate.getState();
    }

    @Override
    public void setShouldRequestAudioFocus(boolean shouldRequestAudioFocus) {
        delegate.setShouldRequestAudioFocus(shouldRequestAudioFocus);
    }

    @Override
    public void setShouldAutoPlay(boolean shouldAutoPlay) {
        delegate.setShouldAutoPlay(shouldAutoPlay);
    }

    @Override
    public void setGroupingVideoSeekBarListener(GroupingSeekBarListener group) {
        delegate.setGroupingVideoSeekBarListener(group);
    }

    @Override
    public void setGroupingVideoPlayTimeList(List times) {
        delegate.setGroupingVideoPlayTimeList(times);
    }

    @Override
    public Bitmap getFrame() {
        return delegate.getFrame();
    }

    @Override
    public void setRepeatMode(RepeatMode repeatMode) {
        delegate.setRepeatMode(repeatMode);
    }

    @Override
    public RepeatMode getRepeatMode() {
        return delegate.getRepeatMode();
    }

    @Override
    public final boolean isPlaying() {
        return delegate.isPlaying();
    }
    @Override
    public int getCurrentWindowIndex() {
        // Returns 0 when no delegate was created; every other method here dereferences the
        // delegate directly.
        return null == delegate ? 0 : delegate.getCurrentWindowIndex();
    }
    @Override
    public final void start() {
        delegate.start();
    }
    @Override
    public final void stop() {
        delegate.stop();
    }
}

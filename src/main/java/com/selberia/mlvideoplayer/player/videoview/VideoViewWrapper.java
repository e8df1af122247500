/*
 * Adapts SimpleVideoPlayerView to ExtendedPlayerControl, adding a playlist of path strings with a
 * current index. setPlaylist stores the paths, the index and a clamped start position, stopping
 * the view first if it is playing. start opens the path at currentIndex, passes the stored
 * settings and handlers to the view, and sets the previous and next buttons. playNextVideo
 * advances the index and opens the next path. Resize mode is kept in the repeatMode field, while
 * repeat mode maps onto the view's looping flag.
 */
package com.selberia.mlvideoplayer.player.videoview;

import playback.IndexedPlaybackListener;

import adapter.ControllerVisibilityAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import videoplayer.CompletionListener;
import videoplayer.ErrorListener;
import videoplayer.InfoHandler;
import videoplayer.NavigationClickListener;

import player.control.ControlViewListener;
import player.control.ExtendedPlayerControl;
import player.control.PlayerEventListener;
import player.control.RepeatMode;

import app.player.exo.GroupingSeekBarListener;

import java.util.List;

public class VideoViewWrapper implements ExtendedPlayerControl {

    public final SimpleVideoPlayerView playerView;
    public final IndexedPlaybackListener preparedHandler;
    public final CompletionListener completionHandler;
    public final ErrorListener errorHandler;
    public final InfoHandler infoHandler;
    public String[] videoPaths;
    public PlayerEventListener playerListener;

    public boolean shouldAutoPlay;
    public boolean shouldRequestAudioFocus;
    /**
     * Holds the resize mode value that start passes to the view; setResizeMode maps 1 to 0 and 2
     * to 1.
     */
    public int repeatMode;
    /**
     * setPlaylist stores values clamped to at least 0; the initial value is Long.MIN_VALUE + 1.
     */
    public long startPosition;
    /**
     * Index into videoPaths chosen by setPlaylist and advanced by playNextVideo.
     */
    public int currentIndex;
    /** Layout ids from the view's XML attributes; SimpleVideoPlayerView inflates its own layout and does not read them. */
    public int videoLayoutId = -1;
    public int controlsLayoutId = -1;
    public int surfaceLayoutId = -1;

    public final NavigationClickListener previousListener;
    public final NavigationClickListener nextListener;
    public VideoViewWrapper(Context context, AttributeSet attrs) {
        preparedHandler = new IndexedPlaybackListener(3, this);
        completionHandler = new CompletionListener(1, this);
        errorHandler = new ErrorListener(1, this);
        infoHandler = new InfoHandler();

        ControllerVisibilityAdapter controllerListener = new ControllerVisibilityAdapter(6, this);
        previousListener = new NavigationClickListener(this, 0);
        nextListener = new NavigationClickListener(this, 1);

        playerView = new SimpleVideoPlayerView(context, attrs);
        // The view attaches this listener only if its layout gave it controls.
        playerView.setControllerVisibilityListener(controllerListener);

        shouldAutoPlay = false;
        shouldRequestAudioFocus = true;
        repeatMode = 1;
        // no start position set yet
        startPosition = -9223372036854775807L;
    }

    public final void updateButtonListeners() {
        // Requires setPlaylist to have set videoPaths. A single path sets no buttons. With 3 paths,
        // index 0 gets only next, index 2 gets only previous, and index 1 gets both.
        if (videoPaths.length > 1) {
            if (currentIndex == 0) {
                playerView.setNextPrevListeners(null, nextListener);
            } else if (currentIndex == videoPaths.length - 1) {
                playerView.setNextPrevListeners(previousListener, null);
            } else {
                playerView.setNextPrevListeners(previousListener, nextListener);
            }
        }
    }

    /**
     * Does nothing at the last index. With three paths at index 1 it moves to 2, leaves only the
     * previous button active, opens path 2 and records a start, which applies once the player is
     * out of preparing.
     */
    public static void playNextVideo(VideoViewWrapper wrapper) {
        if (wrapper.currentIndex < wrapper.videoPaths.length - 1) {
            wrapper.currentIndex++;
            wrapper.updateButtonListeners();
            String mediaUri = wrapper.videoPaths[wrapper.currentIndex];
            SimpleVideoPlayerView view = wrapper.playerView;
            view.setVideoPath(mediaUri);
            view.start();
        }
    }

    @Override
    public final View getPlayerView() {
        return (View) playerView;
    }

    @Override
    public final long getContentsPosition() {
        // Widens the view's millisecond position; 0 outside playback state.
        return playerView.getCurrentPosition();
    }

    @Override
    public final long getCurrentVideoDuration() {
        // -1 is passed through when the duration is unknown.
        return playerView.getDuration();
    }

    @Override
    public final boolean isPlaying() {
        return playerView.isPlaying();
    }

    @Override
    public final void setOnPlayerListener(PlayerEventListener listener) {
        playerListener = listener;
    }

    @Override
    public final String getState() {
        return null;
    }

    @Override
    public final void setGroupingVideoPlayTimeList(List list) {

    }

    @Override
    public final void setGroupingVideoSeekBarListener(GroupingSeekBarListener listener) {

    }

    @Override
    public final int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public final void start() {
        // currentIndex must lie within videoPaths, which setPlaylist does not check.
        String mediaUri = videoPaths[currentIndex];
        // setVideoPath opens the player with the view's current settings, so the focus flag set
        // below takes effect from the view's next release or open onward.
        playerView.setVideoPath(mediaUri);
        playerView.setResizeMode(repeatMode);
        playerView.setShouldRequestAudioFocus(shouldRequestAudioFocus);
        playerView.setOnCompletionListener(completionHandler);
        playerView.setOnErrorListener(errorHandler);
        playerView.setOnInfoListener(infoHandler);
        playerView.setOnPreparedListener(preparedHandler);
        updateButtonListeners();
        // Focus lets key events reach the view's onKeyDown handling.
        playerView.requestFocus();
    }

    @Override
    public final void setPlaylist(int startIndex, long startPositionMs, boolean autoPlay, String... uri) {
        // Playback is stopped only while playing, so a paused player stays open.
        if (playerView.isPlaying()) {
            playerView.stopPlayback();
        }

        videoPaths = uri;
        currentIndex = startIndex;
        // Negative positions clamp to 0, for example -500 becomes 0.
        startPosition = Math.max(0L, startPositionMs);
    }

    @Override
    public final void stop() {
        // Outside playback state, seekTo stores 0 as the pending position and pause records only
        // the requested state.
        playerView.seekTo(0);
        playerView.pause();
    }

    @Override
    public final void pause() {
        playerView.pause();
    }

    @Override
    public final Bitmap getFrame() {
        MediaPlayer mediaPlayer = playerView.getPlayer();
        // Returns null without a player or surface; otherwise it copies the TextureView at the
        // video's native width and height.
        return (mediaPlayer == null || playerView.surface == null) ? null : playerView.videoSurfaceView.getBitmap(mediaPlayer.getVideoWidth(), playerView.mediaPlayer.getVideoHeight());
    }

    @Override
    public final void release() {
    }

    public final void stopPlayback() {
        // Like setPlaylist, this acts only while playing, so a paused video keeps its last frame.
        if (playerView.isPlaying()) {
            playerView.stopPlayback();
        }
    }

    @Override
    public final void setMLPlayerControlViewListener(ControlViewListener listener) {

    }

    @Override
    public final void setShouldRequestAudioFocus(boolean should) {
        shouldRequestAudioFocus = should;
    }

    @Override
    public final void setVideoLayoutId(int layoutId) {
        videoLayoutId = layoutId;
    }

    @Override
    public final void setControlsLayoutId(int layoutId) {
        controlsLayoutId = layoutId;
    }

    @Override
    public final void setSurfaceLayoutId(int layoutId) {
        surfaceLayoutId = layoutId;
    }

    @Override
    public final void setShouldAutoPlay(boolean should) {
        shouldAutoPlay = should;
    }

    @Override
    public final void setResizeMode(int mode) {
        // Other modes leave the current value unchanged.
        if (mode == 1) {
            repeatMode = 0;
        } else if (mode == 2) {
            repeatMode = 1;
        }
    }

    @Override
    public final void setRepeatMode(RepeatMode mode) {
        // Modes other than REPEAT_ONE and REPEAT_OFF leave looping as it is.
        if (mode == RepeatMode.REPEAT_ONE) {
            playerView.setLooping(true);
        } else if (mode == RepeatMode.REPEAT_OFF) {
            playerView.setLooping(false);
        }
    }

    @Override
    public final RepeatMode getRepeatMode() {
        // Reports only REPEAT_ONE or REPEAT_OFF, based on the view's looping flag.
        return playerView.looping ? RepeatMode.REPEAT_ONE : RepeatMode.REPEAT_OFF;
    }

    @Override
    public final void setRepeatOneIcon(int id) {
        // The view applies icon ids only while its controls are in use.
        playerView.setRepeatOneButtonDrawable(id);
    }

    @Override
    public final void setRepeatAllIcon(int id) {
        playerView.setRepeatAllButtonDrawable(id);
    }

    @Override
    public final void setRepeatOffIcon(int id) {
        playerView.setRepeatOffButtonDrawable(id);
    }
}

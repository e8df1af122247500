package core;

import android.view.TextureView;

import com.selberia.mlvideoplayer.player.exo.ExoPlayerControlView;

import F2.VideoListener;
import V1.G_2;
import V1.PlayerListener;
import mediasource.ConcatenatingSource;
import renderer.VideoEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the media engine's player (the engine is not served): it decodes and plays nothing.
 * It keeps the player's state for real (the prepared media as a timeline, window, position,
 * play-when-ready, repeat and shuffle modes, playback state 1 idle, 2 buffering, 3 ready, 4 ended)
 * and tells its listeners of each change. The position moves only by seeks.
 */
public class ExoPlayerCore implements ExoPlayerControlView.Player {

    /** The player's current play state; positions in ms. */
    public static final class PlaybackInfo {
        public boolean playWhenReady;
        public int playbackState = 1;
        public int windowIndex;
        public long positionMs;

        public int getCurrentWindowIndex() {
            return windowIndex;
        }

        public long getContentPosition() {
            return positionMs;
        }
    }

    /** A timeline of windowCount windows of unknown length. */
    static final class SourceTimeline extends G_2 {
        final int windowCount;

        SourceTimeline(int windowCount) {
            this.windowCount = windowCount;
        }

        @Override
        public int getWindowCount() {
            return windowCount;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            window.durationUs = ExoPlayerControlView.TIME_UNSET;
            window.defaultPositionUs = 0L;
            window.isSeekable = true;
            window.isDynamic = false;
            return window;
        }
    }

    public final Object renderersFactory;
    public final Object trackSelector;
    public final Object loadControl;
    public final PlaybackInfo internalPlayer = new PlaybackInfo();
    /** Told of the video's first frame and size. */
    public final List<VideoListener> eventListeners = new CopyOnWriteArrayList<>();
    /** Told of the video renderer's events. */
    public final List<VideoEventListener> videoListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerListener> playerListeners = new CopyOnWriteArrayList<>();

    private Object mediaSource;
    private G_2 timeline = new SourceTimeline(0);
    private int repeatMode;
    private boolean shuffleModeEnabled;
    private TextureView textureView;

    /**
     * The track type of each renderer, in the order the renderers factory makes them: video,
     * audio, text, metadata, camera motion (the player's track type codes 2, 1, 3, 5, 6).
     */
    private static final int[] RENDERER_TYPES = {2, 1, 3, 5, 6};

    public ExoPlayerCore(Object renderersFactory, Object trackSelector, Object loadControl) {
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
    }

    /** The track type of the renderer at rendererIndex (2 video, 1 audio, 3 text, 5 metadata, 6 camera motion). */
    public int getRendererType(int rendererIndex) {
        return RENDERER_TYPES[rendererIndex];
    }

    /** Takes the media (a concatenation gives one window per source); resetPosition starts at window 0, 0 ms. */
    public void prepare(Object source, boolean resetPosition) {
        mediaSource = source;
        int windows = source instanceof ConcatenatingSource ? ((ConcatenatingSource) source).sources.size() : 1;
        timeline = new SourceTimeline(windows);
        if (resetPosition || internalPlayer.windowIndex >= windows) {
            internalPlayer.windowIndex = 0;
            internalPlayer.positionMs = 0L;
        }
        for (PlayerListener listener : playerListeners) {
            listener.v(timeline, resetPosition ? 0 : 1);
        }
        setPlaybackState(windows == 0 ? 4 : 3);
    }

    /** Drops the media and the view; the player is idle after. */
    public void release() {
        mediaSource = null;
        timeline = new SourceTimeline(0);
        textureView = null;
        internalPlayer.playbackState = 1;
    }

    public boolean isPlaying() {
        return internalPlayer.playbackState == 3 && internalPlayer.playWhenReady;
    }

    public Object getMediaSource() {
        return mediaSource;
    }

    public TextureView getVideoTextureView() {
        return textureView;
    }

    private void setPlaybackState(int state) {
        internalPlayer.playbackState = state;
        notifyState();
    }

    private void notifyState() {
        for (PlayerListener listener : playerListeners) {
            listener.p(internalPlayer.playbackState, internalPlayer.playWhenReady);
        }
    }

    @Override
    public G_2 getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentWindowIndex() {
        return internalPlayer.windowIndex;
    }

    @Override
    public int getPlaybackState() {
        return internalPlayer.playbackState;
    }

    @Override
    public boolean getPlayWhenReady() {
        return internalPlayer.playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (internalPlayer.playWhenReady != playWhenReady) {
            internalPlayer.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(internalPlayer.windowIndex, positionMs);
    }

    /** Moves to the window and position; an unset position means the window's start. */
    public void seekTo(int windowIndex, long positionMs) {
        internalPlayer.windowIndex = windowIndex;
        internalPlayer.positionMs = positionMs == ExoPlayerControlView.TIME_UNSET ? 0L : positionMs;
        if (internalPlayer.playbackState == 4) {
            setPlaybackState(3);
        }
    }

    @Override
    public void seekToWindow(int windowIndex, long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            for (PlayerListener listener : playerListeners) {
                listener.g(repeatMode);
            }
        }
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return shuffleModeEnabled;
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    @Override
    public long getCurrentPosition() {
        return internalPlayer.positionMs;
    }

    @Override
    public long getBufferedPosition() {
        return internalPlayer.positionMs;
    }

    @Override
    public long getDuration() {
        return ExoPlayerControlView.TIME_UNSET;
    }

    @Override
    public void addListener(PlayerListener listener) {
        playerListeners.add(listener);
    }

    @Override
    public void removeListener(PlayerListener listener) {
        playerListeners.remove(listener);
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
    }
}

/*
 * Adapts an ExoPlayerCore to the ExtendedPlayerControl interface. It owns the player view, a
 * media-source factory built from the shared preferences object and user agent, and a decoder
 * selector seeded from a saved preference. Settings made before a player exists (repeat mode,
 * resize mode, autoplay) wait in fields until startPlayback lazily builds the player and applies
 * them. setPlaylist supplies the URLs that startPlayback prepares. release and switchDecoder call
 * saveState first, so the window index and position carry into the next startPlayback, which seeks
 * there.
 */
package com.selberia.mlvideoplayer.player.exo;

import adapter.ControllerVisibilityAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import app.player.listener.PlayerCallback;

import com.selberia.mlvideoplayer.utils.ZoomableTextureView;

import player.control.ControlViewListener;
import player.control.ExtendedPlayerControl;
import player.control.PlayerEventListener;
import player.control.RepeatMode;

import core.ExoPlayerCore;
import core.PlayerLoadControl;

import datasource.AppPreferences;
import datasource.UxMapRouteEditViewModel;

import app.media.util.CameraConfig;

import app.delegates.MultiRoleHolder;

import extractor.ExtractorFactory;

import app.support2.StyledAttributes;

import mediasource.ConcatenatingSource;
import mediasource.MediaSourceItem;

import app.player.exo.AudioFocusListener;
import app.player.exo.ExoRendererFactory;
import app.player.exo.GroupingSeekBarListener;
import app.player.exo.NoOpPlayerListener;
import app.player.exo.PlayerEventHandler;

import app.delegates2.DelegateHolder;

import app.callback.ObjectWrapper;

import tracks.TrackSelectionFactory;

import util.Cleanable;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerWrapper implements ExtendedPlayerControl {
  /**
   * Computed on the first construction and then shared by every instance.
   */
  public static String userAgent;
  /**
   * One shared instance, handed both to the media-source factory and to the track-selector wrapper
   * built in startPlayback.
   */
  public static final AppPreferences sourceFactory = new AppPreferences();

  public final Context context;
  public final ExoPlayerView playerView;
  public final StyledAttributes mediaSourceFactory;
  /**
   * switchDecoder reads its currentIndex and count to step to the next decoder.
   */
  public final CameraConfig decoderSelector;

  /**
   * Set by setPlaylist; startPlayback turns each entry into one MediaSourceItem and concatenates
   * them in array order.
   */
  public String[] mediaUrls;
  /**
   * -1 means no saved window: startPlayback then skips the seek and passes true to prepare.
   */
  public int windowIndex;
  public boolean shouldAutoPlay;
  public boolean shouldRequestAudioFocus;
  /**
   * Set to true by every startPlayback; while true, getState reports a buffering player as
   * STATE_LOADING.
   */
  public boolean loading;

  public ExoPlayerCore player;

  public boolean hasStartWindow;
  public int startWindowIndex;
  public long startPosition = 0L;

  public PlayerEventListener playerListener;

  public final NoOpPlayerListener eventListener = new NoOpPlayerListener();
  public final PlayerCallback playerEventListener = new PlayerCallback(1, this);
  public final PlayerEventHandler formatListener = new PlayerEventHandler(this);
  public final MultiRoleHolder controlVisibilityListener = new MultiRoleHolder(29, this);
  public final DelegateHolder playbackPreparer = new DelegateHolder(this);
  public final AudioFocusListener audioFocusListener = new AudioFocusListener(this);

  public boolean audioFocusEnabled;
  public int videoWidth;
  public int videoHeight;

  public boolean pendingFlag;
  /** Set when a playback error did not switch decoder: the next position discontinuity saves the state. */
  public boolean mediaPrepared;
  /**
   * Held in the player view's scheme (0 or 1), converted by setResizeMode; it reaches the view
   * only when startPlayback builds a player.
   */
  public int resizeMode;
  /**
   * Player repeat code kept until a player exists, then applied by startPlayback.
   */
  public int repeatMode;
  /** Layout ids from the view's XML attributes; the player view is built in code and does not read them. */
  public int videoLayoutId = -1;
  public int controlsLayoutId = -1;
  public int surfaceLayoutId = -1;

  public ExoPlayerWrapper(Context context, AttributeSet attrs) {
    this.context = context;

    if (userAgent == null) {
      userAgent = Cleanable.getUserAgent(context, "ML_EXO_PLAYER");
    }

    mediaSourceFactory = new StyledAttributes(context, sourceFactory, new UxMapRouteEditViewModel(userAgent, sourceFactory));

    // switchDecoder writes this preference, so a decoder change persists across new wrappers.
    int decoderIndex = PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_exo_video_decoder_index", 0);
    decoderSelector = decoderIndex == 0 ?
            new CameraConfig(0) :
            new CameraConfig(decoderIndex);

    playerView = new ExoPlayerView(context, attrs);

    new Handler();

    shouldAutoPlay = false;
    audioFocusEnabled = true;
    resizeMode = 1;
    repeatMode = 0;
    windowIndex = -1;
    // unset position
    startPosition = -9223372036854775807L;
  }

  @Override
  public final void stop() {
    if (player != null) {
      // Seeks to window 0 at 0 ms and pauses, keeping the player instance instead of releasing it.
      player.seekTo(0, 0L);
      player.setPlayWhenReady(false);
    }
  }

  @Override
  public final void setOnPlayerListener(PlayerEventListener paramPlayerEventListener) {
    this.playerListener = paramPlayerEventListener;
  }

  @Override
  public final void setResizeMode(int resizeMode) {
    // Interface mode 1 becomes 0 and mode 2 becomes 1; any other value leaves the stored mode
    // unchanged.
    if (resizeMode == 1) {
      this.resizeMode = 0;
    } else if (resizeMode == 2) {
      this.resizeMode = 1;
    }
  }

  @Override
  public final void setGroupingVideoSeekBarListener(GroupingSeekBarListener groupingSeekBarListener) {
    playerView.setGroupingVideoSeekBarListener(groupingSeekBarListener);
  }

  @Override
  public final void setGroupingVideoPlayTimeList(List paramArrayList) {
    playerView.setGroupingVideoPlayTimeList(paramArrayList);
  }

  @Override
  public final void setMLPlayerControlViewListener(ControlViewListener paramMLPlayerControlViewListener) {
  }

  @Override
  public final void setShouldRequestAudioFocus(boolean paramBoolean) {
    this.audioFocusEnabled = paramBoolean;
  }

  @Override
  public final void setRepeatMode(RepeatMode paramRepeatType) {
    // With a live player the code goes straight to it; otherwise it is stored for startPlayback.
    // REPEAT_ONE maps to 2, REPEAT_OFF to 0, and other values change nothing.
    if (player != null) {
      if (paramRepeatType == RepeatMode.REPEAT_ONE) {
        player.setRepeatMode(2);
      } else if (paramRepeatType == RepeatMode.REPEAT_OFF) {
        player.setRepeatMode(0);
      }
    } else {
      if (paramRepeatType == RepeatMode.REPEAT_ONE) {
        repeatMode = 2;
      } else if (paramRepeatType == RepeatMode.REPEAT_OFF) {
        repeatMode = 0;
      }
    }
  }

  @Override
  public final RepeatMode getRepeatMode() {
    // Inverse of setRepeatMode; any code other than 0 or 2 reads back as REPEAT_OFF.
    if (player != null) {
      int mode = player.getRepeatMode();
      if (mode == 0) {
        return RepeatMode.REPEAT_OFF;
      }
      if (mode == 2) {
        return RepeatMode.REPEAT_ONE;
      }
    } else {
      if (repeatMode == 0) {
        return RepeatMode.REPEAT_OFF;
      }
      if (repeatMode == 2) {
        return RepeatMode.REPEAT_ONE;
      }
    }
    return RepeatMode.REPEAT_OFF;
  }

  @Override
  public final void setRepeatOffIcon(int paramInt) {
    playerView.setRepeatOffButtonDrawable(paramInt);
  }

  @Override
  public final void setRepeatOneIcon(int paramInt) {
    playerView.setRepeatOneButtonDrawable(paramInt);
  }

  @Override
  public final void setRepeatAllIcon(int paramInt) {
    playerView.setRepeatAllButtonDrawable(paramInt);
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
  public final void setShouldAutoPlay(boolean paramBoolean) {
    shouldAutoPlay = paramBoolean;
  }

  @Override
  public final View getPlayerView() {
    return playerView;
  }

  @Override
  public final int getCurrentWindowIndex() {
    // Each getter below answers 0 when no player has been built or after release.
    return player == null ? 0 : player.getCurrentWindowIndex();
  }

  @Override
  public final long getContentsPosition() {
    return player != null ? player.getCurrentPosition() : 0;
  }

  /**
   * Only a ZoomableTextureView surface is affected. It clears the touch points, sets scale to 1,
   * resets and applies the identity matrix, then tells the zoom listener that scale is back to 1.
   */
  public final void resetZoom() {
    View v = playerView.videoSurfaceView;
    if (v instanceof ZoomableTextureView) {
      ZoomableTextureView view = (ZoomableTextureView) v;
      view.startPoint.set(0f, 0f);
      view.midPoint.set(0f, 0f);
      view.lastPoint.set(0f, 0f);
      view.focusX = 0f;
      view.focusY = 0f;
      view.currentScale = 1f;
      view.matrix.reset();
      view.touchMode = 0;
      view.matrixValues = new float[9];
      view.setTransform(view.matrix);
      view.invalidate();
      if (view.zoomListener != null) {
        ((ControllerVisibilityAdapter) view.zoomListener).onZoomChanged(view.touchMode, 0f, 0f, view.currentScale);
      }
    }
  }

  @Override
  public final long getCurrentVideoDuration() {
    return player != null ? player.getDuration() : 0;
  }

  @Override
  public final Bitmap getFrame() {
    // Needs a known video size and a TextureView surface; otherwise it returns null. The bitmap is
    // scaled to the video's own dimensions, not the view's.
    if (videoWidth > 0 && videoHeight > 0) {
      View v = playerView.getVideoSurfaceView();
      if (v instanceof TextureView) {
        return ((TextureView) v).getBitmap(videoWidth, videoHeight);
      }
    }

    return null;
  }

  @Override
  public final String getState() {
    // Returns "" with no player or no playerListener, and for any state other than 2, 3 or 4.
    if (player == null) {
      return "";
    }

    int playerState = player.getPlaybackState();

    String state = "";
    // 2 = buffering, 3 = ready, 4 = ended
    switch (playerState) {
      case 3:
        if (playerListener != null) {
          state = "STATE_READY";
        }
        break;
      case 2:
        if (playerListener != null) {
          state = loading ? "STATE_LOADING" : "STATE_BUFFERING";
        }
        break;
      case 4:
        if (playerListener != null) {
          state = "STATE_ENDED";
        }
        break;
      default:
        break;
    }
    return state;
  }

  @Override
  public final void start() {
    this.startPlayback();
  }

  @Override
  public final boolean isPlaying() {
    if (player != null) {
      return player.isPlaying();
    }
    return false;
  }

  @Override
  public final void pause() {
    if (player != null) {
      player.setPlayWhenReady(false);
    }
  }

  @Override
  public final void release() {
    // Saves position first, and copies playWhenReady into shouldAutoPlay so the next startPlayback
    // resumes in the same play or pause state.
    this.saveState();

    if (player != null) {
      shouldAutoPlay = player.internalPlayer.playWhenReady;
      player.release();
      player = null;
    }

    this.updateAudioFocus(false);
  }

  @Override
  public final void setPlaylist(int windowIndex, long startPosition, boolean showSubtitle, String... mediaUrls) {
    // saveState runs first, and its values are then overwritten by the arguments. Negative
    // positions clamp to 0, for example -500 becomes 0. Nothing is prepared until start or
    // startPlayback.
    this.saveState();

    this.mediaUrls = mediaUrls;
    this.windowIndex = windowIndex;
    this.startPosition = Math.max(0L, startPosition);
  }

  public final void startPlayback() {
    startWindowIndex = -1;
    loading = true;

    // The player is built only once; later calls reuse it and only prepare the media again.
    if (player == null) {
      ObjectWrapper trackSelector = new ObjectWrapper(1, sourceFactory);
      TrackSelectionFactory p = new TrackSelectionFactory(trackSelector);
      ExoRendererFactory renderersFactory = new ExoRendererFactory(0, context);
      renderersFactory.dataSourceFactory = decoderSelector;
      PlayerLoadControl loadControl = new PlayerLoadControl();
      player = new ExoPlayerCore(renderersFactory, p, loadControl);
      player.addListener(formatListener);
      player.eventListeners.add(playerEventListener);
      player.videoListeners.add(eventListener);
      player.setPlayWhenReady(shouldAutoPlay);
      player.setRepeatMode(repeatMode);
      playerView.setPlaybackPreparer(playbackPreparer);
      playerView.setControllerVisibilityListener(controlVisibilityListener);
      playerView.setResizeMode(resizeMode);
      playerView.setRepeatToggleModes(0x2);
      playerView.setPlayer(player);
      playerView.requestFocus();
    }
    // True whenever a window index is saved; this decides both the seek and the flag passed to
    // prepare.
    shouldRequestAudioFocus = windowIndex != -1;

    // With null or empty URLs nothing is prepared, but the player still gets the autoplay flag and
    // audio focus below.
    if (mediaUrls != null && mediaUrls.length > 0) {
      List mediaSources = new ArrayList<>(mediaUrls.length);
      for (int i = 0; i < mediaUrls.length; ++i) {
        Uri uri = Uri.parse(mediaUrls[i]);

        ExtractorFactory p = new ExtractorFactory();
        MediaSourceItem item = new MediaSourceItem(uri, mediaSourceFactory, p);
        mediaSources.add(item);
      }
      ConcatenatingSource mediaSource = new ConcatenatingSource();
      synchronized (mediaSource) {
        // Inserts all items at the current size of the new concatenation, which is 0, so they keep
        // array order.
        mediaSource.addMediaSources(mediaSource.sources.size(), mediaSources);
      }
      if (shouldRequestAudioFocus) {
        player.seekTo(windowIndex, startPosition);
      }
      // False exactly when a seek to the saved window was just issued, true when no window was
      // saved.
      boolean bool = shouldRequestAudioFocus ? false : true;
      player.prepare(mediaSource, bool);
    }

    pendingFlag = false;
    // Applied on every call, including when the player already existed.
    player.setPlayWhenReady(shouldAutoPlay);

    this.updateAudioFocus(true);
  }

  /**
   * Does nothing once setShouldRequestAudioFocus(false) has been called. Request and abandon use
   * the same listener object, so the abandon matches the request.
   */
  public final void updateAudioFocus(boolean paramBoolean) {
    if (!audioFocusEnabled) {
      return;
    }

    AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    if (paramBoolean) {
      audioManager.requestAudioFocus(this.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    } else {
      audioManager.abandonAudioFocus(this.audioFocusListener);
    }
  }

  /**
   * Steps to the next decoder only if one remains. For example, with count 3, index 1 becomes 2,
   * is persisted and the player is rebuilt; with index 2 it returns false and nothing changes.
   */
  public final boolean switchDecoder() {
    int currentIndex = decoderSelector.currentIndex;
    int newSelectedDecoder;
    if (currentIndex < decoderSelector.count - 1) {
      newSelectedDecoder = currentIndex + 1;
      decoderSelector.currentIndex = newSelectedDecoder;
    } else {
      newSelectedDecoder = -1;
    }

    if (newSelectedDecoder != -1) {
      // commit writes synchronously, so the choice is stored before the rebuild starts.
      PreferenceManager.getDefaultSharedPreferences(context)
              .edit()
              .putInt("pref_exo_video_decoder_index", newSelectedDecoder)
              .commit();

      // Same teardown as release, so startPlayback resumes at the saved window and position with
      // the new decoder.
      saveState();

      if (player != null) {
        shouldAutoPlay = player.internalPlayer.playWhenReady;
        player.release();
        player = null;
      }

      updateAudioFocus(false);
      startPlayback();

      return true;
    }

    return false;
  }

  /**
   * The window is always copied. The position is copied only in states 3 or 4, so a buffering
   * player keeps the previously saved position.
   */
  public final void saveState() {
    if (player != null) {
      windowIndex = player.getCurrentWindowIndex();

      if (player.getPlaybackState() == 3 || player.getPlaybackState() == 4) {
        startPosition = Math.max(0L, player.getCurrentPosition());
      }
    }
  }

  /** Prepares the playlist again (after an error or a stop) and resumes as startPlayback does. */
  public final void refresh() {
    startPlayback();
  }
}

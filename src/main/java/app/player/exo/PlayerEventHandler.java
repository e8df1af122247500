/*
 * Turns player events for one ExoPlayerWrapper into state strings for its listener, which is cast
 * to MultiRoleWrapper, and into wrapper actions. These actions are audio focus updates, pausing at
 * the end, switching decoders on errors, and saving state or tracking the current window. Each
 * callback checks playerListener for null before using it.
 */
package app.player.exo;

import datasource.DataSourceFactory;

import V1.G_2;
import V1.PlayerListenerBase;
import V1.PlaybackException;

import android.text.TextUtils;

import app.notification.MultiRoleWrapper;

import com.selberia.mlvideoplayer.player.exo.ExoPlayerWrapper;

import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment;

import http.InvalidResponseException;

import player.control.PlayerEventListener;

import error.ErrorWrapper;

public final class PlayerEventHandler extends PlayerListenerBase {

  public final ExoPlayerWrapper player;

  public PlayerEventHandler(ExoPlayerWrapper player) {
    this.player = player;
  }

  @Override
  public final void onSeekProcessed() {

  }

  @Override
  public final void onLoadingChanged() {

  }

  /**
   * Only repeat modes 0 and 2 reach the cast of the listener's target; any other mode returns
   * early.
   */
  @Override public final void onRepeatModeChanged(int i) {
    PlayerEventListener playerEventListener = player.playerListener;
    if (playerEventListener != null) {
      MultiRoleWrapper wrapper;
      if (i == 0) {
        wrapper = (MultiRoleWrapper) playerEventListener;
      } else {
        if (i != 2) {
          return;
        }
        wrapper = (MultiRoleWrapper) playerEventListener;
      }
      ((UxZalvoNoVideoPlayerFragment) wrapper.target).getClass();
    }
  }

  @Override
  public final void onShuffleModeChanged() {

  }

  @Override public final void onTracksChanged() {

  }

  @Override public final void onPlaybackParametersChanged() {

  }

  @Override public final void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    PlayerEventListener playerEventListener;
    String stateString;
    if (playbackState == 2) {
      if ((playerEventListener = player.playerListener) != null) {
        // The loading flag is cleared on first use, so state 2 is reported once as STATE_LOADING
        // and as STATE_BUFFERING after that.
        if (player.loading) {
          stateString = "STATE_LOADING";
          player.loading = false;
        } else {
          stateString = "STATE_BUFFERING";
        }
        ((MultiRoleWrapper) playerEventListener).handlePlayerState(stateString);
      }
    } else if (playbackState == 3) {
      if ((playerEventListener = player.playerListener) != null) {
        ((MultiRoleWrapper) playerEventListener).handlePlayerState("STATE_READY");
      }
      // Audio focus follows playWhenReady on every ready state, whether or not a listener is set.
      player.updateAudioFocus(playWhenReady);
    } else if (playbackState == 4) {
      if (player.playerListener != null) {
        ((MultiRoleWrapper) player.playerListener).handlePlayerState("STATE_ENDED");
      }

      // At the end state the wrapper pauses only when the repeat mode is not 0.
      if (player.player.getRepeatMode() != 0) {
        player.pause();
      }
    }
  }

  @Override public final void onPlayerError(PlaybackException exoPlayBackException) {
    exoPlayBackException.printStackTrace();
    DataSourceFactory sourceFactory = ExoPlayerWrapper.sourceFactory;
    boolean switchDecoder = false;
    // Type 2 always tries a decoder switch. Type 1 tries one only when getRendererType of field e
    // returns 2 and the cause is an InvalidResponseException with a non-empty detail.
    int type = exoPlayBackException.d;
    if (type == 1
            && player.player.getRendererType(exoPlayBackException.e) == 2) {
      E2.Assertions.f(type == 1);
      if (((Exception) exoPlayBackException.getCause()) instanceof InvalidResponseException) {
        E2.Assertions.f(type == 1);
        if (!TextUtils.isEmpty((((InvalidResponseException) (Exception) exoPlayBackException.getCause())).detail)) {
          switchDecoder = player.switchDecoder();
        }
      }
    } else if (type == 2) {
      switchDecoder = player.switchDecoder();
    }

    // When no switch happened or it returned false, media is marked prepared and an ErrorWrapper
    // is built from the exception's message.
    if (!switchDecoder) {
      player.mediaPrepared = true;
      int genre = exoPlayBackException.d;
      String msg = exoPlayBackException.getMessage();
      if (genre == 0) {
        new ErrorWrapper(msg, exoPlayBackException);
      } else {
        new ErrorWrapper(msg, exoPlayBackException);
      }
    }
  }

  @Override
  public final void onPositionDiscontinuity() {
    // State is saved only once media is marked prepared, which onPlayerError can also set.
    if (player.mediaPrepared) {
      player.saveState();
    }

    int windowIndex;
    if (player.player != null) {
      windowIndex = player.player.getCurrentWindowIndex();
      // startWindowIndex tracks the player's current window. mediaUrls must have an entry at that
      // index, or the lookup throws ArrayIndexOutOfBoundsException.
      if (windowIndex != player.startWindowIndex) {
        player. startWindowIndex = windowIndex;
        if (player.playerListener != null) {
          String mediaUrl = player.mediaUrls[player.startWindowIndex];
        }
      }
    }
  }

  @Override
  public final void onTimelineChanged(G_2 timeline, int i) {
    int i2 = player.startWindowIndex;
    // Reason 2 sets pendingFlag. The window comparison below uses the start index read before any
    // update.
    if (i == 2) {
      player.pendingFlag = true;
    }

    if (player.player != null) {
      int windowIndex = player.player.getCurrentWindowIndex();
      if (windowIndex != i2) {
        player.startWindowIndex = windowIndex;
        if (player.playerListener != null) {
          String mediaUrl = player.mediaUrls[player.startWindowIndex];
        }
      }
    }
  }
}

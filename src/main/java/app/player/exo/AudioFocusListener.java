/*
 * Pauses the wrapped player on permanent (-1) or transient (-2) audio focus loss. Other changes,
 * such as ducking loss (-3) or focus gain, leave playback as it is.
 */
package app.player.exo;

import android.media.AudioManager;

import com.selberia.mlvideoplayer.player.exo.ExoPlayerWrapper;

///Audio listener
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  public final ExoPlayerWrapper player;

  public AudioFocusListener(ExoPlayerWrapper player) {
    this.player = player;
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    if (focusChange == -2 || focusChange == -1) {
      player.pause();
    }
  }
}

/*
 * Inflates a control layout, wires its buttons to ButtonAction handlers and its seek bar to a
 * SeekBarListener, and reflects a VideoPlayerControl that most members cast to
 * SimpleVideoPlayerView. show makes the view visible, refreshes progress, focus and enabled state,
 * and queues messages on messageHandler, including message 1 delayed by the timeout. hide clears
 * message 2. Play, pause and stop keys drive the player directly, and back or menu hides the
 * controls.
 */
package com.selberia.mlvideoplayer.player.videoview;

import adapter.ControllerVisibilityAdapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.e_2;

import controls.ButtonAction;
import controls.ControllerVisibilityListener;
import controls.VideoPlayerControl;

import java.util.Formatter;
import java.util.Locale;

import app.diff.SeekBarListener;

public class MediaControlView extends FrameLayout {
  public static final int DEFAULT_MODE;
  public VideoPlayerControl mediaPlayer;
  public final e_2 messageHandler = new e_2(this);
  public ControllerVisibilityListener visibilityListener;
  public final ImageButton playPauseButton;
  public final ImageButton rewindButton;
  public final ImageButton fastForwardButton;
  public final ImageButton previousButton;
  public final ImageButton previousTrackButton;
  public final ImageButton nextTrackButton;
  public final ImageButton fullscreenButton;
  public final ProgressBar progressBar;
  public final TextView currentTimeView;
  public final TextView totalTimeView;
  /**
   * Shared buffer behind formatter; formatTime empties it before each use, so the returned text
   * holds one time only.
   */
  public final StringBuilder formatBuilder;
  public final Formatter formatter;
  /**
   * While true, updateProgress leaves the bar and labels alone.
   */
  public boolean dragging;
  public int showTimeoutMs;
  /**
   * Both start null and reach the track buttons only through updateNavigationListeners.
   */
  public View.OnClickListener nextListener;
  public View.OnClickListener prevListener;
  /**
   * Images for fullscreenButton, chosen by the player's looping flag.
   */
  public Drawable repeatOffIcon;
  public Drawable repeatOneIcon;

  public MediaControlView(Context context, AttributeSet attrs) {
    super(context, attrs);

    SeekBarListener eventHandler = new SeekBarListener(3, this);

    LayoutInflater.from(context).inflate(2131558951, this);
    // Children get focus before this container.
    setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    showTimeoutMs = 5000;

    playPauseButton = findViewById(2131362965);
    if (playPauseButton != null) {
      playPauseButton.setOnClickListener(new ButtonAction(this, 0));
    }

    rewindButton = findViewById(2131362964);
    if (rewindButton != null) {
      rewindButton.setOnClickListener(new ButtonAction(this, 0));
    }

    fastForwardButton = findViewById(2131362962);
    if (fastForwardButton != null) {
      fastForwardButton.setOnClickListener(new ButtonAction(this, 2));
    }

    previousButton = this.findViewById(2131362969);
    if (previousButton != null) {
      previousButton.setOnClickListener(new ButtonAction(this, 1));
    }

    previousTrackButton = findViewById(2131362963);
    // The listeners are still null during construction, so both track buttons always start hidden.
    if (previousTrackButton != null && prevListener == null) {
      previousTrackButton.setVisibility(View.GONE);
    }

    nextTrackButton = findViewById(2131362966);
    if (nextTrackButton != null && nextListener == null) {
      nextTrackButton.setVisibility(View.GONE);
    }

    fullscreenButton = findViewById(2131362968);
    if (fullscreenButton != null) {
      fullscreenButton.setOnClickListener(new ButtonAction(this, 3));
    }

    progressBar = findViewById(2131362967);
    if (progressBar != null) {
      if (progressBar instanceof SeekBar) {
        ((SeekBar) progressBar).setOnSeekBarChangeListener(eventHandler);
      }
      // The bar runs 0 to 1000, so progress is in thousandths of the duration.
      progressBar.setMax(1000);
    }

    currentTimeView = findViewById(2131362970);
    totalTimeView = findViewById(2131362971);
    formatBuilder = new StringBuilder();
    formatter = new Formatter(formatBuilder, Locale.getDefault());

    Resources resources = getResources();
    repeatOffIcon = resources.getDrawable(2131231260, null);
    repeatOneIcon = resources.getDrawable(2131230921, null);
    resources.getDrawable(2131230921, null);
    this.updateNavigationListeners();
  }

  public void setRepeatAllButtonDrawable(int resourceId) {
    getResources().getDrawable(resourceId, null);
  }

  public void setRepeatOffButtonDrawable(int resourceId) {
    this.repeatOffIcon = getResources().getDrawable(resourceId, null);
  }

  public void setRepeatOneButtonDrawable(int resourceId) {
    this.repeatOneIcon = getResources().getDrawable(resourceId, null);
  }

  /**
   * Only disables controls from the player's flags and never re-enables them. An
   * IncompatibleClassChangeError during these reads is swallowed.
   */
  public final void updateEnabledState() {
    try {
      if (rewindButton != null && !((SimpleVideoPlayerView) mediaPlayer).controllerVisible) {
        rewindButton.setEnabled(false);
      }

      if (previousButton != null && !((SimpleVideoPlayerView) mediaPlayer).prepared) {
        previousButton.setEnabled(false);
      }

      if (fastForwardButton != null && !((SimpleVideoPlayerView) mediaPlayer).autoPlay) {
        fastForwardButton.setEnabled(false);
      }

      if (progressBar != null && !((SimpleVideoPlayerView) mediaPlayer).prepared && !((SimpleVideoPlayerView) mediaPlayer).autoPlay) {
        progressBar.setEnabled(false);
      }
    } catch (IncompatibleClassChangeError ex) {
      return;
    }
  }

  @Override
  public final boolean onTrackballEvent(MotionEvent ev) {
    // Any trackball event re-shows the controls but does not consume the event.
    show(showTimeoutMs);
    return false;
  }

  public int getShowTimeoutMs() {
    return showTimeoutMs;
  }

  public void setShowTimeoutMs(int value) {
    showTimeoutMs = value;
  }

  @Override
  public void setEnabled(boolean enabled) {
    if (rewindButton != null) {
      rewindButton.setEnabled(enabled);
    }

    if (fastForwardButton != null) {
      fastForwardButton.setEnabled(enabled);
    }

    if (previousButton != null) {
      previousButton.setEnabled(enabled);
    }

    if (previousTrackButton != null) {
      // Track buttons can be enabled only while a listener is set.
      previousTrackButton.setEnabled(enabled && prevListener != null);
    }

    if (nextTrackButton != null) {
      nextTrackButton.setEnabled(enabled && nextListener != null);
    }

    if (progressBar != null) {
      progressBar.setEnabled(enabled);
    }

    // Runs after the blanket setting, so the player's flags can still disable individual controls.
    updateEnabledState();
    super.setEnabled(enabled);
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    int keyCode = event.getKeyCode();
    // Only the first ACTION_DOWN with no repeats acts, so a held key or a key-up does not toggle
    // twice. Media keys are consumed either way.
    boolean uniqueDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
    if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK ||
            keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE) {

      if (uniqueDown) {
        if (((SimpleVideoPlayerView) mediaPlayer).isPlaying()) {
          ((SimpleVideoPlayerView) mediaPlayer).pause();
        } else {
          ((SimpleVideoPlayerView) mediaPlayer).start();
        }
        this.updatePlayPauseButton();
        show(showTimeoutMs);
        requestPlayFocus();
      }
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
      if (uniqueDown && !((SimpleVideoPlayerView) mediaPlayer).isPlaying()) {
        ((SimpleVideoPlayerView) mediaPlayer).start();
        this.updatePlayPauseButton();
        show(showTimeoutMs);
      }
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
      if (uniqueDown && ((SimpleVideoPlayerView) mediaPlayer).isPlaying()) {
        ((SimpleVideoPlayerView) mediaPlayer).pause();
        this.updatePlayPauseButton();
        show(showTimeoutMs);
      }
      return true;
    } else if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP
            && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE && keyCode != KeyEvent.KEYCODE_CAMERA) {
      if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_MENU) {
        show(showTimeoutMs);
        return super.dispatchKeyEvent(event);
      } else {
        if (uniqueDown) {
          hide();
        }
        return true;
      }
    } else {
      return super.dispatchKeyEvent(event);
    }
  }

  public final void hide() {
    // Acts only when visible, and removes pending message 2.
    if (getVisibility() == View.VISIBLE) {
      setVisibility(View.GONE);
      if (visibilityListener != null) {
        getVisibility();
        ((VideoViewWrapper) ((ControllerVisibilityAdapter) visibilityListener).owner).getClass();
      }

      messageHandler.removeMessages(2);
    }
  }

  public void setVisibilityListener(ControllerVisibilityListener listener) {
    visibilityListener = listener;
  }

  /**
   * Must be called after changing prevListener or nextListener for the buttons to follow.
   */
  public final void updateNavigationListeners() {
    if (previousTrackButton != null) {
      previousTrackButton.setOnClickListener(prevListener);
      previousTrackButton.setEnabled(prevListener != null);
    }
    if (nextTrackButton != null) {
      nextTrackButton.setOnClickListener(nextListener);
      nextTrackButton.setEnabled(nextListener != null);
    }
  }

  public final void requestPlayFocus() {
    // Paused or with no player, focus goes to the play button; while playing, it goes to the
    // rewind button, the one updatePlayPauseButton shows in each case.
    boolean noFocus = mediaPlayer == null || !((SimpleVideoPlayerView) mediaPlayer).isPlaying();
    if (noFocus && playPauseButton != null) {
      playPauseButton.requestFocus();
    }
    if (!noFocus && rewindButton != null) {
      rewindButton.requestFocus();
    }
  }

  public void setMediaPlayer(VideoPlayerControl player) {
    // updateFullscreenIcon casts and reads the player without a null check, so this must receive a
    // non-null SimpleVideoPlayerView.
    mediaPlayer = player;
    this.updatePlayPauseButton();
    this.updateFullscreenIcon();
  }

  public final void updateFullscreenIcon() {
    // repeatOneIcon when looping, repeatOffIcon otherwise; fullscreenButton must exist because
    // there is no null check.
    boolean flag = ((SimpleVideoPlayerView) mediaPlayer).looping;
    ImageButton fs = fullscreenButton;
    Drawable drawable = repeatOffIcon;
    if (flag) {
      drawable = repeatOneIcon;
    }
    fs.setImageDrawable(drawable);
  }

  /**
   * Only while visible. Playing shows rewind and hides play, and paused does the reverse; if the
   * button being hidden had focus, requestPlayFocus moves focus to the one shown.
   */
  public final void updatePlayPauseButton() {
    if (getVisibility() == View.VISIBLE) {
      boolean requestFocus = false;
      boolean playing = mediaPlayer != null && ((SimpleVideoPlayerView) mediaPlayer).isPlaying();

      if (playPauseButton != null) {
        requestFocus = (playing && playPauseButton.isFocused());
        playPauseButton.setVisibility(playing ? View.GONE : View.VISIBLE);
      }

      if (rewindButton != null) {
        requestFocus |= (!playing && rewindButton.isFocused());
        rewindButton.setVisibility(playing ? View.VISIBLE : View.GONE);
      }

      if (requestFocus) {
        requestPlayFocus();
      }
    }
  }

  /**
   * The refresh steps run only on a hidden-to-visible change. With timeout 0, no new message 1 is
   * sent and any earlier one is left pending.
   */
  public final void show(int timeout) {
    if (getVisibility() != View.VISIBLE) {
      setVisibility(View.VISIBLE);
      if (visibilityListener != null) {
        getVisibility();
        ((VideoViewWrapper) ((ControllerVisibilityAdapter) visibilityListener).owner).getClass();
      }

      updateProgress();
      requestPlayFocus();
      this.updateEnabledState();
    }
    this.updatePlayPauseButton();
    messageHandler.sendEmptyMessage(2);
    Message msg = messageHandler.obtainMessage(1);
    if (timeout != 0) {
      messageHandler.removeMessages(1);
      messageHandler.sendMessageDelayed(msg, timeout);
    }
  }

  /**
   * Returns 0 without touching the views when there is no player or a drag is in progress. For
   * example, position 30000 with duration 120000 gives 1000*30000/120000 = 250; the 1000L keeps
   * the product in long. A duration of 0 or less leaves the bar's progress unchanged.
   */
  public final int updateProgress() {
    if (mediaPlayer == null || dragging) {
      return 0;
    }

    int position = mediaPlayer.getCurrentPosition();
    int duration = mediaPlayer.getDuration();
    if (progressBar != null) {
      if (duration > 0) {
        long posVal = 1000L * position / duration;

        progressBar.setProgress((int) posVal);
      }

      int bufferPercentage = mediaPlayer.getBufferPercentage();
      // Buffer percent 0..100 is scaled by 10 to the bar's 0..1000 range.
      progressBar.setSecondaryProgress(bufferPercentage * 10);
    }

    if (currentTimeView != null) {
      currentTimeView.setText(formatTime(position));
    }

    if (totalTimeView != null) {
      totalTimeView.setText(formatTime(duration));
    }

    return position;
  }

  /**
   * Hours appear only when non-zero, for example 3725000 ms gives 1:02:05 and 65000 ms gives
   * 01:05.
   */
  public final String formatTime(int timeMs) {
    int totalSeconds = timeMs / 1000;
    int seconds = totalSeconds % 60;
    int minutes = (totalSeconds / 60) % 60;
    int hours = (totalSeconds / 60) / 60;

    formatBuilder.setLength(0);
    Formatter formatter = this.formatter;

    if (hours > 0) {
      return formatter.format("%d:%02d:%02d", new Object[]{hours, minutes, seconds}).toString();
    }

    return formatter.format("%02d:%02d", new Object[]{minutes, seconds}).toString();
  }

  static {
    DEFAULT_MODE = 0;
  }
}

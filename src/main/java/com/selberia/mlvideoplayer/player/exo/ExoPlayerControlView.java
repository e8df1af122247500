package com.selberia.mlvideoplayer.player.exo;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.view.TextureView;

import com.bumptech.glide.d_2;
import com.selberia.mlvideoplayer.R;

import V1.G_2;
import V1.PlayerListener;

import app.player.exo.ExoPlayerControlListener;
import app.player.exo.GroupingSeekBarListener;
import app.player.exo.ItemAction;

import controls.ControllerVisibilityListener;

import mediautil.RepeatModeUtil;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * The controller shown over an ExoPlayerView: previous/next, rewind/fast-forward, play/pause,
 * repeat and shuffle buttons, the position and duration texts and a time bar. Clicks and time-bar
 * drags go to its ExoPlayerControlListener, which acts on the player z; player events come back
 * through the same listener and refresh the views. For a grouped recording (several files played
 * as one, S their play times in ms) the time bar spans the whole group in seconds.
 *
 * The short names are the ones the listener reaches: e previous, f next, g play, h pause, i fast
 * forward and j rewind buttons, k the repeat toggle, l the shuffle button, n the position text;
 * b() fast-forwards, d() restarts the hide timer, f() tells whether the controller shows, g() and
 * h() go to the next and previous window, i() seeks, k() refreshes navigation, l() play/pause,
 * m() the progress, n() the repeat button, o() the shuffle button and p() the time bar mode.
 */
public class ExoPlayerControlView extends FrameLayout {

    /** A player the controller drives: positions in ms; states 1 idle, 2 buffering, 3 ready, 4 ended. */
    public interface Player {
        G_2 getCurrentTimeline();

        int getCurrentWindowIndex();

        int getPlaybackState();

        boolean getPlayWhenReady();

        void setPlayWhenReady(boolean playWhenReady);

        void seekTo(long positionMs);

        void seekToWindow(int windowIndex, long positionMs);

        int getRepeatMode();

        void setRepeatMode(int repeatMode);

        boolean getShuffleModeEnabled();

        void setShuffleModeEnabled(boolean shuffleModeEnabled);

        long getCurrentPosition();

        long getBufferedPosition();

        long getDuration();

        void addListener(PlayerListener listener);

        void removeListener(PlayerListener listener);

        /** Shows the video on the given view; null detaches it. */
        void setVideoTextureView(TextureView textureView);
    }

    /** Prepares the player again when play is pressed while it is idle (after an error or stop). */
    public interface PlaybackPreparer {
        /** The preparers (DelegateHolder, PlatformSupport) write the work under this name. */
        void onFinished();

        default void preparePlayback() {
            onFinished();
        }
    }

    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;
    public static final int DEFAULT_REWIND_MS = 5000;
    public static final int DEFAULT_FAST_FORWARD_MS = 15000;
    public static final long TIME_UNSET = -9223372036854775807L;
    /** A previous press this early in a window goes to the window before; later it restarts the window. */
    public static final long MAX_POSITION_FOR_SEEK_TO_PREVIOUS = 3000L;

    public final ExoPlayerControlListener c;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final ImageView k;
    public final View l;
    public final TextView n;
    public final TextView durationView;
    public final SeekBar timeBar;
    public final StringBuilder p;
    public final Formatter q;
    public final G_2.Window s = new G_2.Window();
    /** Hides the controller when the show timeout has passed. */
    public final Runnable U;
    public final Runnable updateProgressAction;

    public Player z;
    public PlaybackPreparer C;
    public ControllerVisibilityListener visibilityListener;
    /** Attached to a window. */
    public boolean D;
    /** The time bar spans every window of the timeline. */
    public boolean F;
    /** The user is dragging the time bar. */
    public boolean G;
    public int H = DEFAULT_REWIND_MS;
    public int fastForwardMs = DEFAULT_FAST_FORWARD_MS;
    public int showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;
    /** Repeat modes the repeat button visits besides off (flag 1 one, flag 2 all). */
    public int K;
    public boolean showMultiWindowTimeBar;
    public boolean showShuffleButton;
    /** Play times (ms) of the files of a grouped recording. */
    public List S = new ArrayList();
    public long hideAtMs = TIME_UNSET;
    public int repeatOffDrawable = android.R.drawable.ic_menu_rotate;
    public int repeatOneDrawable = android.R.drawable.ic_menu_rotate;
    public int repeatAllDrawable = android.R.drawable.ic_menu_rotate;

    /** Hands the player's repeat and timeline events to the listener under its names. */
    private final PlayerListener playerEvents = new PlayerListener() {
        @Override
        public void g(int repeatMode) {
            c.onProgressUpdated(repeatMode);
        }

        @Override
        public void v(G_2 timeline, int reason) {
            c.onPlaylistChanged(timeline, reason);
        }
    };

    public ExoPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new ExoPlayerControlListener(this);
        U = new ItemAction(this, 1);
        updateProgressAction = new ItemAction(this, 0);
        p = new StringBuilder();
        q = new Formatter(p, Locale.getDefault());

        LayoutInflater.from(context).inflate(R.layout.exo_playback_control_view, this);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        e = clickable(R.id.exo_prev);
        f = clickable(R.id.exo_next);
        g = clickable(R.id.exo_play);
        h = clickable(R.id.exo_pause);
        i = clickable(R.id.exo_ffwd);
        j = clickable(R.id.exo_rew);
        k = (ImageView) clickable(R.id.exo_repeat_toggle);
        l = clickable(R.id.exo_shuffle);
        n = findViewById(R.id.exo_position);
        durationView = findViewById(R.id.exo_duration);
        timeBar = findViewById(R.id.exo_progress);
        if (timeBar != null) {
            timeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    c.onSeekStarted();
                }

                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (!fromUser) return;
                    if (isGrouped()) {
                        // A grouped bar counts seconds; the files are switched only on release.
                        if (n != null) n.setText(d_2.h(p, q, progress * 1000L));
                    } else {
                        c.onPositionChanged(progress);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    c.onSeekFinished(bar.getProgress(), false);
                }
            });
        }
        // The controller starts hidden; a tap on the player view shows it.
        setVisibility(View.GONE);
    }

    private View clickable(int id) {
        View view = findViewById(id);
        if (view != null) view.setOnClickListener(c);
        return view;
    }

    private boolean isGrouped() {
        return S != null && S.size() > 1;
    }

    private long groupPlayTimeMs(int count) {
        long sum = 0;
        for (int idx = 0; idx < count && idx < S.size(); idx++) {
            Object time = S.get(idx);
            if (time instanceof Number) sum += ((Number) time).longValue();
        }
        return sum;
    }

    public Player getPlayer() {
        return z;
    }

    public void setPlayer(Player player) {
        if (z == player) return;
        if (z != null) {
            z.removeListener(c);
            z.removeListener(playerEvents);
        }
        z = player;
        if (player != null) {
            player.addListener(c);
            player.addListener(playerEvents);
        }
        updateAll();
    }

    public void setPlaybackPreparer(PlaybackPreparer preparer) {
        C = preparer;
    }

    public void setVisibilityListener(ControllerVisibilityListener listener) {
        visibilityListener = listener;
    }

    public void setRepeatToggleModes(int modes) {
        K = modes;
        if (z != null) {
            int mode = z.getRepeatMode();
            // A mode no longer allowed falls back to off (or the one mode left).
            if (modes == 0 && mode != 0) {
                z.setRepeatMode(0);
            } else if (modes == 1 && mode == 2) {
                z.setRepeatMode(1);
            } else if (modes == 2 && mode == 1) {
                z.setRepeatMode(2);
            }
        }
        n();
    }

    public void setShowTimeoutMs(int timeoutMs) {
        showTimeoutMs = timeoutMs;
        if (f()) d();
    }

    public void setShowMultiWindowTimeBar(boolean show) {
        showMultiWindowTimeBar = show;
        p();
    }

    public void setShowShuffleButton(boolean show) {
        showShuffleButton = show;
        o();
    }

    public void setGroupingVideoSeekBarListener(GroupingSeekBarListener listener) {
        c.setPlaybackArgs(listener);
    }

    public void setGroupingVideoPlayTimeList(List playTimes) {
        S = playTimes != null ? playTimes : new ArrayList();
        m();
    }

    public void setRepeatOffButtonDrawable(int resId) {
        repeatOffDrawable = resId;
        n();
    }

    public void setRepeatOneButtonDrawable(int resId) {
        repeatOneDrawable = resId;
        n();
    }

    public void setRepeatAllButtonDrawable(int resId) {
        repeatAllDrawable = resId;
        n();
    }

    public void show() {
        if (!f()) {
            setVisibility(View.VISIBLE);
            updateAll();
            requestPlayPauseFocus();
        }
        // Restarts the hide timer even when already shown.
        d();
    }

    public void hide() {
        if (f()) {
            setVisibility(View.GONE);
            removeCallbacks(updateProgressAction);
            removeCallbacks(U);
            hideAtMs = TIME_UNSET;
        }
    }

    /** f(): the controller shows. */
    public boolean f() {
        return getVisibility() == View.VISIBLE;
    }

    /** Whether the controller shows. */
    public boolean isVisible() {
        return f();
    }

    /** d(): hides the controller showTimeoutMs from now; 0 or less keeps it shown. */
    public void d() {
        removeCallbacks(U);
        if (showTimeoutMs > 0) {
            hideAtMs = SystemClock.uptimeMillis() + showTimeoutMs;
            if (D) postDelayed(U, showTimeoutMs);
        } else {
            hideAtMs = TIME_UNSET;
        }
    }

    public void updateAll() {
        l();
        k();
        n();
        o();
        m();
    }

    /** l(): shows play while paused or ended and pause while playing. */
    public void l() {
        if (!f() || !D) return;
        boolean playing = z != null && z.getPlaybackState() != 4 && z.getPlaybackState() != 1
                && z.getPlayWhenReady();
        if (g != null) g.setVisibility(playing ? View.GONE : View.VISIBLE);
        if (h != null) h.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    /** k(): enables previous, next, rewind and fast-forward for what the timeline allows. */
    public void k() {
        if (!f() || !D) return;
        boolean hasPrevious = false;
        boolean hasNext = false;
        boolean seekable = false;
        G_2 timeline = z != null ? z.getCurrentTimeline() : null;
        if (timeline != null && !timeline.isEmpty()) {
            int index = z.getCurrentWindowIndex();
            timeline.getWindow(index, s, 0L);
            seekable = s.isSeekable;
            hasPrevious = seekable || s.isDynamic || index > 0;
            hasNext = index < timeline.getWindowCount() - 1 || s.isDynamic;
        }
        setButtonEnabled(hasPrevious, e);
        setButtonEnabled(hasNext, f);
        setButtonEnabled(fastForwardMs > 0 && seekable, i);
        setButtonEnabled(H > 0 && seekable, j);
        if (timeBar != null) timeBar.setEnabled(seekable || isGrouped());
    }

    /** n(): the repeat button's picture for the player's repeat mode; hidden when no mode toggles. */
    public void n() {
        if (!f() || !D || k == null) return;
        if (K == 0) {
            k.setVisibility(View.GONE);
            return;
        }
        k.setVisibility(View.VISIBLE);
        if (z == null) {
            setButtonEnabled(false, k);
            return;
        }
        setButtonEnabled(true, k);
        int mode = z.getRepeatMode();
        k.setImageResource(mode == 1 ? repeatOneDrawable : mode == 2 ? repeatAllDrawable : repeatOffDrawable);
        // The mode tells apart by brightness when the pictures are the same.
        k.setAlpha(mode == 0 ? 0.4f : 1f);
    }

    /** o(): the shuffle button, bright while shuffling. */
    public void o() {
        if (!f() || !D || l == null) return;
        if (!showShuffleButton) {
            l.setVisibility(View.GONE);
            return;
        }
        l.setVisibility(View.VISIBLE);
        l.setAlpha(z != null && z.getShuffleModeEnabled() ? 1f : 0.4f);
        l.setEnabled(z != null);
    }

    /** p(): the time bar spans all windows when asked and the timeline allows it. */
    public void p() {
        G_2 timeline = z != null ? z.getCurrentTimeline() : null;
        F = showMultiWindowTimeBar && timeline != null && timeline.getWindowCount() > 1;
    }

    /** m(): position, duration and time bar from the player; refreshed every second while shown. */
    public void m() {
        if (!f() || !D) return;
        long position = 0;
        long buffered = 0;
        long duration = 0;
        if (z != null) {
            G_2 timeline = z.getCurrentTimeline();
            int current = z.getCurrentWindowIndex();
            long offsetMs = 0;
            if (F && timeline != null && !timeline.isEmpty()) {
                // The windows before the current one are counted into the position.
                for (int idx = 0; idx < timeline.getWindowCount(); idx++) {
                    long windowMs = usToMs(timeline.getWindow(idx, s, 0L).durationUs);
                    if (idx < current) offsetMs += windowMs;
                    if (windowMs != TIME_UNSET) duration += windowMs;
                }
            } else {
                long playerDuration = z.getDuration();
                duration = playerDuration == TIME_UNSET ? 0 : playerDuration;
            }
            position = offsetMs + z.getCurrentPosition();
            buffered = offsetMs + z.getBufferedPosition();
            if (isGrouped()) {
                // The grouped bar counts the files before the one playing, in seconds.
                long before = groupPlayTimeMs(current);
                position = (before + z.getCurrentPosition()) / 1000;
                buffered = (before + z.getBufferedPosition()) / 1000;
                duration = groupPlayTimeMs(S.size()) / 1000;
            }
        }
        long unit = isGrouped() ? 1000L : 1L;
        if (durationView != null) durationView.setText(d_2.h(p, q, duration * unit));
        if (n != null && !G) n.setText(d_2.h(p, q, position * unit));
        if (timeBar != null) {
            timeBar.setMax((int) Math.min(Integer.MAX_VALUE, Math.max(0, duration)));
            if (!G) timeBar.setProgress((int) Math.max(0, position));
            timeBar.setSecondaryProgress((int) Math.max(0, buffered));
        }

        removeCallbacks(updateProgressAction);
        int state = z == null ? 1 : z.getPlaybackState();
        if (state != 1 && state != 4) {
            postDelayed(updateProgressAction, 1000L);
        }
    }

    /** Refreshes the progress now (the progress action's work). */
    public void updateProgress() {
        m();
    }

    /** i(): seeks to the position in the window and refreshes the progress. */
    public void i(int windowIndex, long positionMs) {
        if (z == null) return;
        z.seekToWindow(windowIndex, positionMs);
        m();
    }

    /** g(): to the start of the next window. */
    public void g() {
        if (z == null) return;
        G_2 timeline = z.getCurrentTimeline();
        if (timeline == null || timeline.isEmpty()) return;
        int index = z.getCurrentWindowIndex();
        if (index < timeline.getWindowCount() - 1) {
            i(index + 1, TIME_UNSET);
        } else if (timeline.getWindow(index, s, 0L).isDynamic) {
            i(index, TIME_UNSET);
        }
    }

    /** h(): to the previous window when near the start, else to the start of this one. */
    public void h() {
        if (z == null) return;
        G_2 timeline = z.getCurrentTimeline();
        if (timeline == null || timeline.isEmpty()) return;
        int index = z.getCurrentWindowIndex();
        if (index > 0 && z.getCurrentPosition() <= MAX_POSITION_FOR_SEEK_TO_PREVIOUS) {
            i(index - 1, TIME_UNSET);
        } else {
            i(index, 0L);
        }
    }

    /** b(): forward by fastForwardMs, no further than the end. */
    public void b() {
        if (z == null || fastForwardMs <= 0) return;
        long target = z.getCurrentPosition() + fastForwardMs;
        long duration = z.getDuration();
        if (duration != TIME_UNSET) target = Math.min(target, duration);
        i(z.getCurrentWindowIndex(), target);
    }

    private void requestPlayPauseFocus() {
        boolean playing = z != null && z.getPlayWhenReady() && z.getPlaybackState() != 4;
        if (!playing && g != null) g.requestFocus();
        else if (playing && h != null) h.requestFocus();
    }

    private static void setButtonEnabled(boolean enabled, View view) {
        if (view == null) return;
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.3f);
    }

    private static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }

    /** Media keys act on the player; any key shows the controller. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (z != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    z.setPlayWhenReady(!z.getPlayWhenReady());
                    show();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    z.setPlayWhenReady(true);
                    show();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    z.setPlayWhenReady(false);
                    show();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    b();
                    show();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    g();
                    show();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    h();
                    show();
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        D = true;
        if (hideAtMs != TIME_UNSET) {
            long delayMs = hideAtMs - SystemClock.uptimeMillis();
            if (delayMs <= 0) {
                hide();
            } else {
                postDelayed(U, delayMs);
            }
        } else if (f()) {
            d();
        }
        updateAll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        D = false;
        removeCallbacks(updateProgressAction);
        removeCallbacks(U);
    }
}

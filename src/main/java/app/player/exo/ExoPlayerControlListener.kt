/*
 * Connects seek, click and player callbacks to controlView and its player, and keeps three fields
 * as state across the calls of one seek. onSeekStarted saves and suspends the player's
 * playWhenReady. Each onPositionChanged seeks in whole-second steps. onSeekFinished either
 * rebuilds the playlist from playbackArgs when controlView.S has more than one element, or maps
 * the position onto a timeline window, and then restores the saved flag and clears it. Clicks are
 * matched against the view's buttons by identity, and state, playback and playlist callbacks
 * refresh the view.
 */
package app.player.exo

import android.view.View
import app.push.tasks.VideoPlaybackArgs
import ui.click.ControlViewCallback
import com.bumptech.glide.d_2
import com.selberia.mlvideoplayer.player.exo.ExoPlayerControlView
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment
import media.PlayerListenerBase
import media.TimeUtil
import media.Timeline
import mediautil.RepeatModeUtil
import kotlin.math.max

class ExoPlayerControlListener(val controlView: ExoPlayerControlView) :
    PlayerListenerBase(),
    ControlViewCallback,
    View.OnClickListener {
    /**
     * Set to 0 when a seek starts and to the requested position when it finishes.
     */
    var seekOffset = 0L
    var playbackArgs: GroupingSeekBarListener? = null
    /**
     * The last whole-second position sent to seekTo during a seek. It is reset to 0 at both ends,
     * so the first update of the next seek is compared against 0.
     */
    var lastPosition: Long = 0
    /**
     * The player's playWhenReady as saved by onSeekStarted. It is true only between the start and
     * the finish of a seek that began while playing.
     */
    var playWhenReady = false

    override fun onSeekFinished(
        position: Long,
        keepPosition: Boolean,
    ) {
        // Clears the flag that onSeekStarted set to true.
        controlView.G = false
        seekOffset = position
        var positionValue = position
        // The playlist is rebuilt only when playbackArgs is set and controlView.S has more than
        // one element. Otherwise, unless keepPosition is true, the position is mapped onto the
        // current timeline.
        if (playbackArgs != null && controlView.S.size > 1) {
            with(playbackArgs as VideoPlaybackArgs) {
                // Find the file that contains the position and the offset inside it.
                var index = 0
                // Each duration is divided by 1000 before comparing. With durations 5000 and 8000
                // and position 7, the 7 > 5 check leaves 2 and index 1, then 2 <= 8 stops there.
                // Because of <=, a position of exactly 5 stays in the first file. A position past
                // the total leaves index equal to the list size.
                for (time in filePlayTimeList) {
                    if (positionValue <= time / 1000) {
                        break
                    }
                    positionValue -= time / 1000
                    index++
                }
                player.stop()
                // A null option value counts as false.
                val shouldAutoPlay = fragment.recordViewModel.primaryOption.value == true
                val mediaItems =
                    UxZalvoNoVideoPlayerFragment.buildPlayUrls(
                        fragment.recordItem,
                        fragment.recordViewModel.primaryOption.value == true,
                        fragment.recordViewModel.secondaryOption.value == true,
                    ).toTypedArray()
                // Starts the rebuilt list at the found file and the offset left inside it.
                player.setPlaylist(index, positionValue, shouldAutoPlay, *mediaItems)
                player.repeatMode = player.repeatMode
                player.setShouldAutoPlay(true)
                player.start()
            }
        } else if (!keepPosition) {
            val player = controlView.z
            if (player != null) {
                val timeline = player.currentTimeline
                // Window mapping is used only when controlView.F is set and the timeline has
                // windows. Otherwise the position is used unchanged in the current window.
                val isMultiWindowTimeline =
                    controlView.F && !timeline.isEmpty()
                var windowIndex: Int
                if (isMultiWindowTimeline) {
                    windowIndex = 0
                    val lastWindowIndex = timeline.windowCount - 1
                    // With windows of 3000 and 4000 ms, position 5000 becomes 2000 in window 1.
                    // Position 9000 becomes 6000 at the last window and is clamped to 4000.
                    while (true) {
                        val windowPositionUs =
                            timeline
                                .getWindow(windowIndex, controlView.s, 0L)
                                .durationUs
                        val windowDurationMs = TimeUtil.usToMs(windowPositionUs)
                        if (positionValue < windowDurationMs) {
                            break
                        } else if (windowIndex == lastWindowIndex) {
                            positionValue = windowDurationMs
                            break
                        } else {
                            positionValue -= windowDurationMs
                            windowIndex++
                        }
                    }
                } else {
                    windowIndex = controlView.z.currentWindowIndex
                }
                controlView.i(windowIndex, positionValue)
            }
        }
        controlView.d()
        lastPosition = 0
        controlView.z?.let {
            // 4: playback ended
            if (it.playbackState == 4) {
                // After playback has ended, the saved flag is dropped so the player is not set to
                // play.
                playWhenReady = false
            }
            controlView.z.playWhenReady = playWhenReady
        }
        // Cleared so that onPlayerStateChanged no longer sees a seek in progress.
        playWhenReady = false
    }

    override fun onSeekStarted() {
        with(controlView) {
            // Cancels any pending post of controlView.U while the seek runs.
            controlView.removeCallbacks(controlView.U)
            controlView.G = true
            lastPosition = 0
            seekOffset = 0
            controlView.z?.let {
                playWhenReady = it.playWhenReady
                // The player is paused during the seek only if it was set to play; onSeekFinished
                // restores the saved flag.
                if (playWhenReady
                ) {
                    controlView.z.playWhenReady = false
                }
            }
        }
    }

    override fun onProgressUpdated(progressMs: Int) {
        controlView.n()
        controlView.k()
    }

    override fun onPositionChanged(position: Long) {
        // Rounds down to a whole 1000: 12345 and 12800 both give 12000, so only the first of them
        // seeks.
        var newPosition = position / 1000 * 1000
        if (lastPosition != newPosition) {
            controlView.z.seekTo(newPosition)
            lastPosition = newPosition
        }
        // The text is refreshed on every call, even when no seek was issued.
        controlView.n?.text =
            d_2.h(
                controlView.p,
                controlView.q,
                newPosition,
            )
    }

    override fun onPlayPressed() {
        controlView.o()
        controlView.k()
    }

    override fun onClick(v: View) {
        // With no player no button acts, but controlView.d() still runs.
        controlView.z?.let { player ->
            if (controlView.f ==
                v
            ) {
                controlView.g()
            } else if (controlView.e == v) {
                controlView.h()
            } else if (controlView.i == v) {
                controlView.b()
            } else if (controlView.j == v) {
                // Steps back by controlView.H and clamps at 0: at 3000 with H of 5000 the target
                // is 0. Nothing happens when H is 0 or less.
                if (controlView.H > 0) {
                    val position = max(player.currentPosition - controlView.H, 0L)
                    controlView.i(controlView.z.currentWindowIndex, position)
                }
            } else if (controlView.g == v) {
                // 1: idle, 4: ended
                if (player.playbackState == 1) {
                    controlView.C?.preparePlayback()
                } else if (controlView.z.playbackState == 4) {
                    val restartPlayer = controlView.z
                    restartPlayer.seekToWindow(restartPlayer.currentWindowIndex, -9223372036854775807L)
                }
                // Play is requested in every case for this button, after preparing or restarting
                // as needed.
                controlView.z.playWhenReady = true
            } else if (controlView.h == v) {
                player.playWhenReady = false
            } else if (controlView.k == v) {
                // The next mode is derived from the current one and controlView.K.
                player.repeatMode = RepeatModeUtil.nextRepeatMode(player.repeatMode, controlView.K)
            } else if (controlView.l == v) {
                player.shuffleModeEnabled = !player.shuffleModeEnabled
            }
        }
        controlView.d()
    }

    /**
     * Reads the field saved at seek start rather than the playWhenReady parameter. The pause
     * button is therefore forced only while a seek that began during playback runs and the player
     * has not ended. In every other case controlView.l() runs, and m() runs either way.
     */
    override fun onPlayerStateChanged(
        playbackState: Int,
        playWhenReady: Boolean,
    ) {
        // While still playing, show the pause button instead of the play button.
        if (this.playWhenReady && controlView.z.playbackState != 4) {
            // The swap needs both controlView.f() and controlView.D; otherwise the buttons are
            // left as they are.
            if (controlView.f() && controlView.D) {
                controlView.g.visibility = View.GONE
                controlView.h.visibility = View.VISIBLE
            }
        } else {
            controlView.l()
        }
        controlView.m()
    }

    override fun onPlaybackChanged() {
        controlView.k()
        controlView.m()
    }

    override fun onPlaylistChanged(
        oldTimeline: Timeline,
        reason: Int,
    ) {
        controlView.k()
        controlView.p()
        controlView.m()
    }
}

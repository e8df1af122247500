package ui.click

import media.Timeline

/** What the player's control view tells its listener: seek-bar drags, play presses and player changes. */
interface ControlViewCallback {
    fun onSeekStarted()

    fun onSeekFinished(position: Long, keepPosition: Boolean)

    fun onProgressUpdated(progressMs: Int)

    fun onPositionChanged(position: Long)

    fun onPlayPressed()

    fun onPlaybackChanged()

    fun onPlaylistChanged(oldTimeline: Timeline, reason: Int)
}

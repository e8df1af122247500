package compat;

import android.media.MediaPlayer;

/** Seeks a player the API 26 way, to the frame closest to the time rather than the nearest key frame. */
public final class Clock {
    private Clock() {
    }

    public static void seekTo(MediaPlayer player, long timeMs) {
        player.seekTo(timeMs, MediaPlayer.SEEK_CLOSEST);
    }
}

package player.control;

import android.graphics.Bitmap;

import app.player.exo.GroupingSeekBarListener;

import java.util.List;

public interface PlayerControl {
    void pause();

    /** Plays the playlist set last (what start does); a view over a delegate plays through the delegate. */
    default void play() {
        start();
    }

    boolean isPlaying();

    /**
     * urls is varargs, so it arrives as an array that may be empty.
     */
    void setPlaylist(int windowIndex, long positionMs, boolean autoPlay, String... urls);

    long getContentsPosition();

    long getCurrentVideoDuration();

    int getCurrentWindowIndex();

    Bitmap getFrame();

    /**
     * Only the two RepeatMode values can be returned.
     */
    RepeatMode getRepeatMode();

    String getState();

    void release();

    /**
     * The list is a raw type; this interface does not fix its element type.
     */
    void setGroupingVideoPlayTimeList(List list);

    void setGroupingVideoSeekBarListener(GroupingSeekBarListener groupingSeekBarListener);

    void setMLPlayerControlViewListener(ControlViewListener controlViewListener);

    void setOnPlayerListener(PlayerEventListener playerEventListener);

    void setRepeatMode(RepeatMode repeatMode);

    void setShouldAutoPlay(boolean shouldAutoPlay);

    void setShouldRequestAudioFocus(boolean shouldRequestAudioFocus);

    void start();

    void stop();

    /** The playback position (getContentsPosition) under the name the video page reads it by. */
    default long currentPosition() {
        return getContentsPosition();
    }
}

package app.player.exo;

/**
 * Playback of a group of files as one timeline: the seek bar of the control view spans the play
 * times of all files of the group.
 */
public interface GroupingSeekBarListener {
}

/*
 * The repeat states exchanged by PlayerControl's getRepeatMode and setRepeatMode: REPEAT_OFF and
 * REPEAT_ONE.
 */
package player.control;

public enum RepeatMode {
    REPEAT_OFF,
    REPEAT_ONE
}

package player.control;

/** Receives the events of a player's control view (shown, hidden, buttons). */
public interface ControlViewListener {
}

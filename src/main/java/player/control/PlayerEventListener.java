package player.control;

/**
 * Receives the player's state changes (STATE_READY, STATE_BUFFERING, STATE_LOADING,
 * STATE_ENDED); the players hand them to the registered implementation.
 */
public interface PlayerEventListener {
}

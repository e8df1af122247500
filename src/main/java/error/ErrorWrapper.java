package error;

/** A playback failure handed on with a message and the player's own error as its cause. */
public class ErrorWrapper extends RuntimeException {
    public ErrorWrapper(String message, Throwable cause) {
        super(message, cause);
    }
}

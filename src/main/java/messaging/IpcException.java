package messaging;

/** A request to the bound service that failed: the connection broke, timed out or refused it. */
public final class IpcException extends Exception {
    public IpcException(String message, Throwable cause) {
        super(message, cause);
    }
}

package state;

/** A failed outcome: the exception it failed with (ResultUtils.exceptionOf hands it out). */
public final class ConnectionState {
    public final Throwable exception;

    public ConnectionState(Throwable exception) {
        this.exception = exception;
    }
}

package notification;

/** An error kept in a signal queue until it is replayed to the subscriber. */
public final class ErrorNotice {
    public final Throwable error;

    public ErrorNotice(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ErrorNotice[" + error + "]";
    }
}

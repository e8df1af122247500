package app.remote.seat;

/** The seat memory setting the seat control screen's radio group shows (shown only while one is known). */
public final class RemoteSeatStatus {
    public final RemoteSeatMode mode;

    public RemoteSeatStatus(RemoteSeatMode mode) {
        this.mode = mode;
    }
}

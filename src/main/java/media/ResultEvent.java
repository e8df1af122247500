package media;

/** Identifies the media period a load belongs to: the period's uid and its window sequence number. */
public final class ResultEvent {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public ResultEvent(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}

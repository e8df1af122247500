package request;

/** A load request the tracker keeps: it can be cleared and started again while not complete. */
public interface Request {
    void clear();

    boolean isComplete();

    boolean isQueued();

    void restart();
}

package operators;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The queue-drain part of a windowing operator: work items (DrainItem) are queued from any thread,
 * and only one thread at a time runs the drain loop, which the operator implements.
 */
public abstract class DrainProcessor {
    public final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    /** The work not yet drained; the drain loop takes off what it has handled. */
    protected final AtomicInteger wip = new AtomicInteger();

    /**
     * Marks new work; true when no drain loop is running, so the caller must run it (otherwise the
     * running loop sees the work).
     */
    public final boolean hasPending() {
        return wip.getAndIncrement() == 0;
    }

    /** Handles the queued items until no work is left. */
    public abstract void drain();
}

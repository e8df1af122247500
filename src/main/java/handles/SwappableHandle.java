package handles;

import java.util.concurrent.atomic.AtomicReference;

import disposal.TaskHandle;

/** Holds the handle of the latest scheduled task; cancelling the slot cancels it and every later one. */
public final class SwappableHandle extends AtomicReference<TaskHandle> implements TaskHandle {
    static final TaskHandle CANCELLED = () -> { };

    @Override
    public void cancel() {
        TaskHandle previous = getAndSet(CANCELLED);
        if (previous != null && previous != CANCELLED) {
            previous.cancel();
        }
    }

    public boolean isCancelled() {
        return get() == CANCELLED;
    }
}

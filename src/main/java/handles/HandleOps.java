package handles;

import disposal.TaskHandle;

/** Operations on {@link SwappableHandle}. */
public final class HandleOps {
    private HandleOps() {
    }

    /** Puts the handle in the slot, cancelling the one it replaces; a cancelled slot cancels the new handle. */
    public static boolean replace(SwappableHandle slot, TaskHandle handle) {
        while (true) {
            TaskHandle current = slot.get();
            if (current == SwappableHandle.CANCELLED) {
                if (handle != null) {
                    handle.cancel();
                }
                return false;
            }
            if (slot.compareAndSet(current, handle)) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
    }
}

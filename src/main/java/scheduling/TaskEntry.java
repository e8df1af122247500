package scheduling;

import slots.ObserverSlot;

/** Work waiting to be scheduled; the disposable made for it goes into its slot. */
public final class TaskEntry {
    public final ObserverSlot slot;

    public TaskEntry(ObserverSlot slot) {
        this.slot = slot;
    }
}

package scheduling;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The entries still waiting to run; a cancelled entry leaves the list. */
public class EntryHolder {
    public final Collection<CancellableEntry> entries = new ConcurrentLinkedQueue<>();
}

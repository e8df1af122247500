package scheduling;

/** An entry in a holder's list that can be cancelled before it runs. */
public class CancellableEntry {
    public volatile boolean cancelled;
}

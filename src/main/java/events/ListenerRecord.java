package events;

/** A listener's place in a dispatch: its index and the event to hand it. */
public class ListenerRecord {
    public final int index;
    public final Object event;

    public ListenerRecord(int index, Object event) {
        this.index = index;
        this.event = event;
    }
}

package callbacks;

/** A listener kept for a call made later on another thread. */
public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}

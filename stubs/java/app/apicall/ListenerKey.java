package app.apicall;

/** Stand-in for play-services-base's ListenerHolder.ListenerKey: a listener and its type. */
public final class ListenerKey {
    public final Object listener;
    public final String type;

    public ListenerKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }
}

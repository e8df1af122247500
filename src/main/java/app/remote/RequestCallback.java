package app.remote;

/** Receives the events of a key service callback and hands them to the registered listener. */
public interface RequestCallback {
    void post(Object event);
}

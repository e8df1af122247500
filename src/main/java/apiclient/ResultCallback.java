package apiclient;

/** Receives the result of an API call. */
public interface ResultCallback {
    void deliver(Object result);
}

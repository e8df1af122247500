package app.remote;

/** An event of the key service that reports itself to a listener. */
public interface ResponseHandler {
    void handle(Object listener);
}

package app.keyapi;

/** Result of one key service task: its value on success, its cause on failure. */
public interface ResultListener {
    void onSuccess(Object result);

    void onError(Throwable error);
}

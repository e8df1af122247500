package evreza.compat;

/**
 * Receives the outcome of connecting the framework that FrameworkCompat picked: on success the
 * compat entry point is marked initialized before the caller's callback is told; on failure the
 * error is passed on. The flag and kind are kept as the caller gives them; no kind changes behavior.
 */
public final class FrameworkConnectCallback implements FrameworkCallback2 {
    public final FrameworkCompat compat;
    public final boolean flag;
    public final FrameworkCallback2 callback;
    public final int kind;

    public FrameworkConnectCallback(FrameworkCompat compat, boolean flag, FrameworkCallback2 callback, int kind) {
        this.compat = compat;
        this.flag = flag;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFrameworkReady() {
        compat.initialized = true;
        callback.onFrameworkReady();
    }

    @Override
    public void onFrameworkError(RuntimeException exception) {
        callback.onFrameworkError(exception);
    }
}

package app.taskexecutor;

import android.os.Handler;
import android.os.Looper;

/** API 28+ calls kept apart so older devices never load them. */
final class Api28Handlers {
    private Api28Handlers() {
    }

    static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}

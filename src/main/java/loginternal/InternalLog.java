package loginternal;

import android.util.Log;

/** Reports problems of the logging system itself. */
public final class InternalLog {
    public static final String TAG = "APPLOG.internal";

    private InternalLog() {
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}

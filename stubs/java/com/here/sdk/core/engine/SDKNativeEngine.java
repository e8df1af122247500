// Stand-in for the HERE SDK (Explore edition), which no registry serves: the shared map engine. It renders nothing here; it holds
// its options and hands its log lines to the appender. Making it needs both credentials.
package com.here.sdk.core.engine;

import android.content.Context;

import com.here.sdk.core.errors.InstantiationErrorException;

public final class SDKNativeEngine {
    private static SDKNativeEngine shared;

    private final SDKOptions options;
    private LogAppender logAppender;
    private boolean disposed;

    private SDKNativeEngine(SDKOptions options) {
        this.options = options;
    }

    public static void makeSharedInstance(Context context, SDKOptions options) throws InstantiationErrorException {
        if (options == null || isBlank(options.accessKeyId) || isBlank(options.accessKeySecret)) {
            throw new InstantiationErrorException(InstantiationErrorException.InstantiationError.MISSING_CREDENTIALS);
        }
        shared = new SDKNativeEngine(options);
        shared.log(LogLevel.LOG_LEVEL_INFO, "engine made for " + context.getPackageName());
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static SDKNativeEngine getSharedInstance() {
        return shared;
    }

    public static void setSharedInstance(SDKNativeEngine engine) {
        shared = engine;
    }

    public SDKOptions getOptions() {
        return options;
    }

    public void setLogAppender(LogAppender appender) {
        this.logAppender = appender;
    }

    void log(LogLevel level, String message) {
        if (logAppender != null) {
            logAppender.log(level, message);
        }
    }

    public void dispose() {
        disposed = true;
        log(LogLevel.LOG_LEVEL_INFO, "engine disposed");
    }

    public boolean isDisposed() {
        return disposed;
    }
}

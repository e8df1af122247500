package logging;

import android.util.Log;

/**
 * Logging thresholds, from the most to the least verbose; OFF logs nothing. Each level carries the
 * android.util.Log priority it is written with.
 */
public enum LogLevel {
    ALL(Log.VERBOSE),
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    OFF(Integer.MAX_VALUE);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }

    /** True when a message of the given level passes this threshold. */
    public boolean allows(LogLevel messageLevel) {
        return this != OFF && messageLevel != OFF && messageLevel.priority >= priority;
    }
}

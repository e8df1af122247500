package analytics;

import android.util.Log;

/** The analytics core's log: one channel per level, each writing to the platform log under one tag. */
public class ControlCommand {
    /** One log level. */
    public static final class Channel {
        private final int priority;
        private final String tag;

        Channel(int priority, String tag) {
            this.priority = priority;
            this.tag = tag;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        public void logWithArg(Object arg, String message) {
            Log.println(priority, tag, message + ": " + arg);
        }

        public void logWithArgs(Object first, Object second, String message) {
            Log.println(priority, tag, message + ": " + first + ", " + second);
        }
    }

    public final Channel verbose;
    public final Channel debug;
    public final Channel info;
    public final Channel warning;
    public final Channel error;

    public ControlCommand(String tag) {
        verbose = new Channel(Log.VERBOSE, tag);
        debug = new Channel(Log.DEBUG, tag);
        info = new Channel(Log.INFO, tag);
        warning = new Channel(Log.WARN, tag);
        error = new Channel(Log.ERROR, tag);
    }

    /** An app id as a log argument (null stays null). */
    public static Object safeAppId(String appId) {
        return appId;
    }
}

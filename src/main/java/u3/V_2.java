package u3;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the measurement library's shared state (shrunk names kept): its config (j), scheduler
 * (m), logger (l) and stored settings (k).
 */
public final class V_2 {
    /** Flag values and the engine handle; w() answers a flag, z() tells whether the client is a service. */
    public static final class Config {
        public final Map<String, Boolean> flags = new HashMap<>();
        public Object g;
        public boolean service;

        public boolean w(Object scope, p_2 flag) {
            Boolean value = flags.get(flag.name);
            return value != null ? value : flag.defaultValue;
        }

        public boolean z() {
            return service;
        }
    }

    /** Runs work on the measurement thread; m() checks that the caller is allowed to. */
    public static final class Scheduler {
        public void m() {
        }
    }

    /** Logs at one level with the tag of the library: a(first, second, message). */
    public static final class Level {
        final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void a(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void c(String message) {
            Log.println(priority, "FA", message);
        }
    }

    public static final class Logger {
        public final Level j = new Level(Log.ERROR);
        public final Level q = new Level(Log.VERBOSE);
    }

    public static final class Settings {
        public final StoredLong i = new StoredLong();
    }

    public final Config j = new Config();
    public final Settings k = new Settings();
    public final Logger l = new Logger();
    public final Scheduler m = new Scheduler();

    /** Fails when a part is used before it exists. */
    public static void m(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void h(Object part) {
        m(part);
    }
}

package analytics;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The analytics core: the parts every task reaches through it (configuration, worker thread, log,
 * helpers, stored values, event logger, session state) and whether collection is enabled.
 */
public class SettingsBinding {
    /** Configuration switches, per app id when one is given, else for all apps. */
    public static final class Config {
        private final Map<String, Boolean> overrides = new ConcurrentHashMap<>();

        public void set(String appId, ConfigFlag flag, boolean value) {
            overrides.put(key(appId, flag), value);
        }

        public boolean isFlagEnabled(String appId, ConfigFlag flag) {
            Boolean value = overrides.get(key(appId, flag));
            if (value == null && appId != null) {
                value = overrides.get(key(null, flag));
            }
            return value != null ? value : flag.defaultValue;
        }

        public boolean isEnabled(String appId, ConfigFlag flag) {
            return isFlagEnabled(appId, flag);
        }

        private static String key(String appId, ConfigFlag flag) {
            return (appId == null ? "" : appId) + "/" + flag.key;
        }
    }

    public final Context context;
    public final Config config = new Config();
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final ControlCommand logger = new ControlCommand("FA");
    public final EventUtils utils = new EventUtils();
    public final LogNameFormatter nameFormatter = new LogNameFormatter();
    public final BindingBase settings;
    public final SessionState sessionState = new SessionState(scheduler);
    /** The wall clock events are stamped with. */
    public final Object clock = System.class;
    public SliderBindingBase eventLogger;
    private volatile boolean collectionEnabled = true;

    public SettingsBinding(Context context) {
        this.context = context;
        this.settings = new BindingBase(context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
    }

    public boolean isCollectionEnabled() {
        return collectionEnabled;
    }

    public void setCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Throws when a part the task needs has not been made. */
    public static void requireInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireNonNull(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireStarted(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

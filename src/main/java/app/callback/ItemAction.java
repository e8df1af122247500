package app.callback;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The app's shared sign-in store: one preferences file, read and written under one lock. load()
 * reads the stored entries into memory; sync() writes the entries in memory back.
 */
public final class ItemAction {
    private static ItemAction shared;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;
    public final Map<String, Object> entries = new HashMap<>();

    private ItemAction(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The one store of the application the context belongs to. */
    public static synchronized ItemAction from(Context context) {
        if (shared == null) {
            shared = new ItemAction(context.getApplicationContext()
                    .getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE));
        }
        return shared;
    }

    public void load() {
        lock.lock();
        try {
            entries.clear();
            entries.putAll(preferences.getAll());
        } finally {
            lock.unlock();
        }
    }

    public void sync() {
        lock.lock();
        try {
            SharedPreferences.Editor editor = preferences.edit();
            for (Map.Entry<String, Object> e : entries.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) editor.putString(e.getKey(), (String) v);
                else if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
                else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            }
            editor.apply();
        } finally {
            lock.unlock();
        }
    }
}

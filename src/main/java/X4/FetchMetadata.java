package X4;

import android.content.SharedPreferences;

/**
 * Remote Config's record of its last fetch, kept in shared preferences ({@link #a}) under the
 * lock {@link #b}: status -1 success, 1 failed, 2 throttled, with the fetch time on success.
 */
public class FetchMetadata {
    public final SharedPreferences a;
    public final Object b = new Object();

    public FetchMetadata(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** The last fetch failed. */
    public void c() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    /** The last fetch was refused because fetches came too often. */
    public void d() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }
}

/* Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging 24.1.0 is served, but its
   FirebaseMessaging keeps this state private and is made only by Firebase's component runtime):
   the members the app's code reads; it talks to no server. getInstance() gives the process's client, made from the
   application's context (the library's comes from the default FirebaseApp, which its init provider starts). */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/** The push client of this app: its settings (a), its context (b), its auto-init switch (e) and its token (a()). */
public class FirebaseMessaging {

    /** The settings the client was made with: the application context and the data-collection switch. */
    public static final class AppConfig {
        public final Context context;
        private final boolean dataCollectionEnabled;
        private volatile boolean deleted;

        public AppConfig(Context context, boolean dataCollectionEnabled) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.dataCollectionEnabled = dataCollectionEnabled;
        }

        public boolean isDataCollectionEnabled() {
            return dataCollectionEnabled;
        }

        /** Throws once the client was shut down. */
        public void ensureActive() {
            if (deleted) throw new IllegalStateException("FirebaseMessaging was deleted");
        }

        public void delete() {
            deleted = true;
        }
    }

    /** Whether the client starts by itself (fetches its token at start). */
    public static final class AutoInit {
        private volatile boolean enabled;

        AutoInit(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean f() {
            return enabled;
        }

        public void set(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private static final String PREFS = "com.google.firebase.messaging";
    private static final String TOKEN_KEY = "token";

    public final AppConfig a;
    public final Context b;
    public final AutoInit e;

    public FirebaseMessaging(Context context) {
        this.a = new AppConfig(context, true);
        this.b = a.context;
        this.e = new AutoInit(a.isDataCollectionEnabled());
    }

    /**
     * Runs a waiting background sync after delaySeconds (the client's enqueueTaskWithDelaySeconds). This
     * client has no server to sync with, so the sync ends at once: it is no longer wanted.
     */
    public static void b(Object task, long delaySeconds) {
        if (task instanceof sync.RangeClamp) {
            ((sync.RangeClamp) task).setEnabled(false);
        }
    }

    private static FirebaseMessaging instance;

    /** The process's client, made on first use from the running application's context. */
    public static synchronized FirebaseMessaging getInstance() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to make the messaging client with", e);
        }
        if (instance == null || instance.b != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** The install's token (see a()), as a finished task. */
    public Task<String> getToken() {
        return Tasks.forResult(a());
    }

    /** The token that names this install to the push service: made once and kept in the app's preferences. */
    public synchronized String a() {
        a.ensureActive();
        SharedPreferences prefs = b.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(TOKEN_KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(TOKEN_KEY, token).apply();
        }
        return token;
    }
}

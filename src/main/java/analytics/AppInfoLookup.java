package analytics;

import android.database.Cursor;

/**
 * Looks up what the analytics core stored for an app (its default event parameters) on the core's
 * worker thread: DbQueryTask kind 9.
 */
public class AppInfoLookup {
    public final Service service;

    public AppInfoLookup(SettingsBinding core, EventStore store) {
        this.service = new Service(core, store);
    }

    /** The worker-thread check and the store the lookup reads. */
    public static final class Service {
        private final SettingsBinding core;
        private final Store store;

        Service(SettingsBinding core, EventStore eventStore) {
            this.core = core;
            this.store = new Store(eventStore);
        }

        public void checkOnWorkerThread() {
            core.scheduler.checkOnWorkerThread();
        }

        public Store store() {
            return store;
        }
    }

    public static final class Store {
        private final EventStore eventStore;

        Store(EventStore eventStore) {
            this.eventStore = eventStore;
        }

        /** The stored default event parameters of the app, or null when there are none. */
        public byte[] find(String appId) {
            Cursor cursor = eventStore.database().query("default_event_params", new String[]{"parameters"},
                    "app_id = ?", new String[]{appId}, null, null, null);
            try {
                return cursor.moveToFirst() ? cursor.getBlob(0) : null;
            } finally {
                cursor.close();
            }
        }
    }
}

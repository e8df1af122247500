package app.database.tasks;

import app.records.RealmLocalRecord;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Database upkeep run on the record database's scheduler. Kind 8, after a failed save: the saved
 * records whose front and rear files are both missing on the phone are removed, so the list shows
 * no half-saved entries. Returns how many were removed.
 */
public final class DatabaseTask implements Callable<Integer> {
    public final int kind;

    public DatabaseTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer call() {
        Realm realm = Realm.getDefaultInstance();
        try {
            final int[] removed = {0};
            realm.executeTransaction(r -> {
                RealmResults<RealmLocalRecord> records = r.where(RealmLocalRecord.class).findAll();
                for (int i = records.size() - 1; i >= 0; i--) {
                    RealmLocalRecord record = records.get(i);
                    if (record != null && !exists(record.getFrontFileName()) && !exists(record.rearFileName)) {
                        record.deleteFromRealm();
                        removed[0]++;
                    }
                }
            });
            return removed[0];
        } finally {
            realm.close();
        }
    }

    private static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}

package app.recordquery;

import app.records.RealmLocalRecord;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every saved record, newest first, copied out of the database so the list stays usable
 * after it is closed.
 */
public final class LocalRecordListCallable implements Callable<List<RealmLocalRecord>> {
    @Override
    public List<RealmLocalRecord> call() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(realm.where(RealmLocalRecord.class).sort("fileCreatedDate", Sort.DESCENDING).findAll());
        } finally {
            realm.close();
        }
    }
}

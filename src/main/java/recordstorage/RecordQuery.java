package recordstorage;

import app.records.RealmLocalRecord;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * Reads the saved records of one category created between startDate and endDate (both included),
 * optionally sorted by the named field (true ascending, false descending, null unsorted). The
 * records are copied out of the database, so they stay usable after it is closed.
 */
public final class RecordQuery implements Callable<List<RealmLocalRecord>> {
    public final int recordType;
    public final Date startDate;
    public final Date endDate;
    public final Pair<String, Boolean> sortOrder;

    public RecordQuery(int recordType, Date startDate, Date endDate) {
        this(recordType, startDate, endDate, null);
    }

    public RecordQuery(int recordType, Date startDate, Date endDate, Pair<String, Boolean> sortOrder) {
        this.recordType = recordType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.sortOrder = sortOrder;
    }

    @Override
    public List<RealmLocalRecord> call() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<RealmLocalRecord> query = realm.where(RealmLocalRecord.class)
                    .equalTo("recordCategory", recordType)
                    .between("fileCreatedDate", startDate, endDate);
            if (sortOrder != null && sortOrder.getSecond() != null) {
                query = query.sort(sortOrder.getFirst(), sortOrder.getSecond() ? Sort.ASCENDING : Sort.DESCENDING);
            }
            return realm.copyFromRealm(query.findAll());
        } finally {
            realm.close();
        }
    }
}

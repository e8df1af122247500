package recordstorage;

import app.records.RealmLocalRecord;
import app.zalvono.events.RemoteVideoItem;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * Reads the saved records of one category created between startDate and endDate (both included),
 * optionally sorted by the named field (true ascending, false descending, null unsorted). The
 * records are copied out of the database and handed on as the record screens' items (front and
 * rear file, thumbnail, creation date, category, start/end time and group).
 */
public final class RecordQuery implements Callable<List<RemoteVideoItem>> {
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
    public List<RemoteVideoItem> call() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<RealmLocalRecord> query = realm.where(RealmLocalRecord.class)
                    .equalTo("recordCategory", recordType)
                    .between("fileCreatedDate", startDate, endDate);
            if (sortOrder != null && sortOrder.getSecond() != null) {
                query = query.sort(sortOrder.getFirst(), sortOrder.getSecond() ? Sort.ASCENDING : Sort.DESCENDING);
            }
            List<RemoteVideoItem> items = new ArrayList<>();
            for (RealmLocalRecord row : realm.copyFromRealm(query.findAll())) {
                RemoteVideoItem item = new RemoteVideoItem(row.frontFileUrl, row.frontFileName, row.rearFileUrl,
                        row.rearFileName, row.thumbnailFileUrl,
                        row.fileCreatedDate != null ? row.fileCreatedDate : new Date(0L), row.recordCategory);
                item.setDateNTimeStart(row.dateNTimeStart);
                item.setDateNTimeEnd(row.dateNTimeEnd);
                item.setGroupIndex(row.groupIndex);
                items.add(item);
            }
            return items;
        } finally {
            realm.close();
        }
    }
}

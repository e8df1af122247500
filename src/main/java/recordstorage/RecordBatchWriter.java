/*
 * Runs batched Realm writes on folder and record tables. It upserts folder entries and deletes
 * record settings by key, folder entries by file name, remote records by category and group-index
 * pairs, and local records by category and file name. An outer writer opens the realm configured
 * by AppBootstrap.repository and commits the work of an inner writer. It then emits one marker
 * object and closes the realm. The element type of items must suit the mode that reads it; apply
 * instead marks POI items selected when their place id is in the list it receives.
 */
package recordstorage;

import app.records.RealmFolderItem;
import app.records.RealmLocalRecord;
import app.records.RealmRecordSettings;
import app.records.RealmRemoteRecord;
import app.startup.AppBootstrap;
import app.support2.NaviProfileManager;

import com.welvara.ccs.zalvono.screen.main.view.list.data.RecordItem;
import com.welvara.ccs.zalvono.screen.main.view.list.data.RemoteRecordItem;

import io.reactivex.rxjava3.disposables.Disposable;

import functions.Function2;

import hmns.global.mobile.dao.entity.map.PoiItemEntity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import map.PoiItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;



import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * This class has three roles, chosen by mode. subscribe opens a realm and hands executeTransaction a new writer:
 * mode 0 gives 5, 1 gives 2, 3 gives 4, 6 gives 9, and anything else gives 8. execute then acts on
 * that mode. apply ignores mode.
 */
public final class RecordBatchWriter implements ObservableOnSubscribe, Realm.Transaction, Function2, java.util.concurrent.Callable<Object> {
    /**
     * Read by subscribe on the outer writer and by execute on the inner writer it creates.
     */
    public final int mode;
    /**
     * Element types by inner mode: RealmFolderItem for 2, RecordItem for 4, String for 5, Pair of
     * Integers for 8, RemoteRecordItem otherwise; apply expects PoiItemEntity or PoiItem. A wrong
     * type throws ClassCastException inside the transaction, which cancels it.
     */
    public final List items;

    public RecordBatchWriter(List list, int i) {
        this.mode = i;
        this.items = list;
    }

    /**
     * Exceptions from getInstance or the transaction are not caught: an opened realm is closed
     * first, with any close failure added as suppressed, and the exception leaves subscribe.
     */
    @Override
    public void subscribe(ObservableEmitter mqttCallbackEmitter) {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.items;
                NaviProfileManager naviProfileManager = AppBootstrap.repository;
                Objects.requireNonNull(naviProfileManager);
                Realm realm = Realm.getInstance((RealmConfiguration) naviProfileManager.listHolder);
                try {
                    realm.executeTransaction(new RecordBatchWriter(arrayList, 5));
                    // onNext fires once, only after executeTransaction returns. If it throws, nothing is emitted and
                    // the realm is closed below.
                    mqttCallbackEmitter.onNext(new Object());
                    // The realm is closed only once, by the close after the try, so the emitter's
                    // disposable does not close it again.
                    mqttCallbackEmitter.setDisposable(Disposable.empty());
                } catch (Throwable th) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                realm.close();
                return;
            }
            // Folder upsert; like case 0 it needs an ArrayList and null-checks the repository
            // before opening the realm.
            case 1: {
                ArrayList arrayList = (ArrayList) this.items;
                NaviProfileManager naviProfileManager = AppBootstrap.repository;
                Objects.requireNonNull(naviProfileManager);
                Realm realm = Realm.getInstance((RealmConfiguration) naviProfileManager.listHolder);
                try {
                    realm.executeTransaction(new RecordBatchWriter(arrayList, 2));
                    mqttCallbackEmitter.onNext(new Object());
                    mqttCallbackEmitter.setDisposable(Disposable.empty());
                } catch (Throwable th) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                realm.close();
                return;
            }
            // Unlike cases 0 and 1, the repository field is dereferenced directly, so a null
            // repository surfaces as a NullPointerException from the field access before any realm
            // exists.
            case 3: {
                List list = this.items;
                Realm realm = Realm.getInstance((RealmConfiguration) AppBootstrap.repository.listHolder);
                try {
                    realm.executeTransaction(new RecordBatchWriter(list, 4));
                    mqttCallbackEmitter.onNext(new Object());
                    mqttCallbackEmitter.setDisposable(Disposable.empty());
                } catch (Throwable th) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                realm.close();
                return;
            }
            // Local-record delete; items must be an ArrayList of RemoteRecordItem, as read by
            // execute's default branch.
            case 6: {
                ArrayList arrayList = (ArrayList) this.items;
                Realm realm = Realm.getInstance((RealmConfiguration) AppBootstrap.repository.listHolder);
                try {
                    realm.executeTransaction(new RecordBatchWriter(arrayList, 9));
                    mqttCallbackEmitter.onNext(new Object());
                    mqttCallbackEmitter.setDisposable(Disposable.empty());
                } catch (Throwable th) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                realm.close();
                return;
            }
            // Every unlisted mode, 2 and 4 included, ends here and deletes remote records by Pair
            // keys.
            default: {
                List list = this.items;
                Realm realm = Realm.getInstance((RealmConfiguration) AppBootstrap.repository.listHolder);
                try {
                    realm.executeTransaction(new RecordBatchWriter(list, 8));
                    mqttCallbackEmitter.onNext(new Object());
                    mqttCallbackEmitter.setDisposable(Disposable.empty());
                } catch (Throwable th) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                realm.close();
                return;
            }
        }
    }

    /**
     * Runs inside the transaction opened by subscribe; an exception in any branch makes
     * executeTransaction cancel all of that batch's changes.
     */
    @Override
    public void execute(Realm realm) {
        switch (this.mode) {
            case 2: {
                List list = this.items;
                // An empty list skips max("id"), the lookups and insertOrUpdate entirely.
                if (!list.isEmpty()) {
                    Number number = realm.where(RealmFolderItem.class).max("id");
                    // New ids continue from the largest id stored. Null starts at 0; otherwise they
                    // start one past it, e.g. 41 gives 42 and 43 for two new folders.
                    long longValue = number == null ? 0L : number.longValue() + 1;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each folder is matched on the stored fileName field against its name; a
                        // match keeps the stored id, so insertOrUpdate overwrites that row.
                        RealmFolderItem folderItem = (RealmFolderItem) it.next();
                        // A fresh unmanaged object is filled field by field, so the id chosen here
                        // is the one stored, not any id the incoming item carries.
                        RealmFolderItem realmFolderItem = new RealmFolderItem();
                        RealmQuery query = realm.where(RealmFolderItem.class);
                        query.equalTo("fileName", folderItem.getName());
                        RealmFolderItem existing = (RealmFolderItem) query.findFirst();
                        if (existing != null) {
                            realmFolderItem.id = existing.getId();
                        } else {
                            realmFolderItem.id = longValue;
                            longValue++;
                        }
                        realmFolderItem.name = folderItem.getName();
                        realmFolderItem.owner = folderItem.getOwner();
                        realmFolderItem.parent = folderItem.getParent();
                        realmFolderItem.child = folderItem.getChild();
                        realmFolderItem.next = folderItem.getNext();
                        realmFolderItem.first = folderItem.getFirst();
                        realmFolderItem.last = folderItem.getLast();
                        realmFolderItem.extra = folderItem.getExtra();
                        arrayList.add(realmFolderItem);
                    }
                    // The lookups only see rows stored before this batch, so two new folders with
                    // the same name get distinct ids.
                    realm.insertOrUpdate(arrayList);
                }
                return;
            }
            case 4: {
                // An empty list deletes nothing and skips the query entirely.
                if (this.items.isEmpty()) {
                    return;
                }
                // Keys are boxed to Long to match the id field; for example, keys 3, 8 and 12
                // build id equals 3, or 8, or 12.
                RealmQuery query = realm.where(RealmRecordSettings.class);
                for (int i = 0; i < this.items.size(); i++) {
                    RecordItem recordItem = (RecordItem) this.items.get(i);
                    // or() goes between consecutive keys but never after the last, so n keys produce
                    // n-1 calls.
                    if (i + 1 == this.items.size()) {
                        query.equalTo("id", Long.valueOf(recordItem.key));
                    } else {
                        query.equalTo("id", Long.valueOf(recordItem.key));
                        query.or();
                    }
                }
                // Keys with no stored row are ignored, since findAll returns only the rows that
                // matched.
                query.findAll().deleteAllFromRealm();
                return;
            }
            case 5: {
                List list2 = this.items;
                if (!list2.isEmpty()) {
                    // This is the same or-chain as the key delete, built over stored fileName; for
                    // example, names a and b match fileName a or fileName b, and unknown names
                    // delete nothing.
                    RealmQuery query = realm.where(RealmFolderItem.class);
                    for (int i2 = 0; i2 < list2.size(); i2++) {
                        int i3 = i2 + 1;
                        if (i3 == list2.size()) {
                            query.equalTo("fileName", (String) list2.get(i2));
                        } else {
                            query.equalTo("fileName", (String) list2.get(i2));
                            query.or();
                        }
                    }
                    query.findAll().deleteAllFromRealm();
                }
                return;
            }
            case 8: {
                List list3 = this.items;
                if (list3.size() != 0) {
                    RealmQuery query = realm.where(RealmRemoteRecord.class);
                    for (int i4 = 0; i4 < list3.size(); i4++) {
                        // Each Pair gives the record category as its first value and the group
                        // index as its second, both read as Integer.
                        Pair pair = (Pair) list3.get(i4);
                        query.equalTo("recordCategory", (Integer) pair.getFirst());
                        query.equalTo("groupIndex", (Integer) pair.getSecond());
                        // or() joins pairs and is skipped after the last one. An empty list skips the
                        // query entirely.
                        if (i4 + 1 != list3.size()) {
                            query.or();
                        }
                    }
                    query.findAll().deleteAllFromRealm();
                }
                return;
            }
            default: {
                List list4 = this.items;
                if (list4.size() != 0) {
                    RealmQuery query = realm.where(RealmLocalRecord.class);
                    for (int i5 = 0; i5 < list4.size(); i5++) {
                        RemoteRecordItem remoteRecordItem = (RemoteRecordItem) list4.get(i5);
                        String fileName;
                        String fieldName;
                        // A rear item is matched on its rear file name and any other item on its
                        // front file name, each together with its category.
                        if (remoteRecordItem.isRear()) {
                            fileName = remoteRecordItem.rearFileName;
                            fieldName = "rearFileName";
                        } else {
                            fileName = remoteRecordItem.frontFileName;
                            fieldName = "frontFileName";
                        }
                        query.equalTo("recordCategory", remoteRecordItem.recordCategory);
                        query.equalTo(fieldName, fileName);
                        if (i5 + 1 != list4.size()) {
                            query.or();
                        }
                    }
                    query.findAll().deleteAllFromRealm();
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // The argument is the list of selected place ids; contains compares with equals, so its
        // ids must be of the same type as the items' place ids.
        List list = (List) obj;
        List items = this.items;
        // Items are updated in place and the same list is returned, not a copy; items of other
        // types are left as they are.
        for (Object item : items) {
            if (item instanceof PoiItemEntity) {
                PoiItemEntity entity = (PoiItemEntity) item;
                entity.isSelected = list.contains(entity.placeId);
                continue;
            }
            if (item instanceof PoiItem) {
                PoiItem poiItem = (PoiItem) item;
                poiItem.setSelected(list.contains(poiItem.getPlaceId()));
            }
        }
        return items;
    }

    /** The same write as subscribe, run on the calling thread (Single.fromCallable): the emitted marker once it is done. */
    @Override
    public Object call() {
        // blockingFirst waits for the marker from onNext and returns it; when the write fails, the
        // error reaches the caller as an exception from blockingFirst.
        return io.reactivex.rxjava3.core.Observable.create(this).blockingFirst();
    }
}

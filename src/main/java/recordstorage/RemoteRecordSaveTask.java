/*
 * Copies RemoteRecordItem fields into new Realm rows, either in the local-record table or in the
 * remote-record table. Each table numbers its rows from its own largest stored id. Subscribing
 * opens the realm configured by AppBootstrap.repository and commits the rows through an inner
 * task. It then emits one marker object and closes the realm.
 */
package recordstorage;

import app.records.RealmLocalRecord;
import app.records.RealmRemoteRecord;
import app.startup.AppBootstrap;
import app.support2.NaviProfileManager;
import app.support3.AppHelper;

import com.welvara.ccs.zalvono.screen.main.view.list.data.RemoteRecordItem;

import io.reactivex.rxjava3.disposables.Disposable;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;



import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * subscribe picks the inner mode: 2 gives 1, which writes RealmRemoteRecord rows, and any other
 * gives 0, which writes RealmLocalRecord rows. Both paths pass the rows to insertOrUpdate.
 */
public final class RemoteRecordSaveTask implements Realm.Transaction, ObservableOnSubscribe {
    /**
     * execute tests only for 0, and any other value writes remote rows, while subscribe tests only
     * for 2.
     */
    public final int mode;
    /**
     * Its secondary is cast to AppHelper for each item, so a null or a different object aborts the
     * transaction with an exception.
     */
    public final LocalRecordStore store;
    public final List items;

    public RemoteRecordSaveTask(LocalRecordStore store, List items, int mode) {
        this.mode = mode;
        this.store = store;
        this.items = items;
    }

    @Override
    public void execute(Realm realm) {
        long nextId;
        // A missing store throws NullPointerException before any query runs.
        Objects.requireNonNull(store);
        if (this.mode == 0) {
            Number number = realm.where(RealmLocalRecord.class).max("id");
            // Every item gets a fresh id with no lookup of existing rows, so saving the same item
            // twice gives it two different ids. For example, a largest stored id of 9 gives 10, 11 and 12
            // for three items, and null starts at 0.
            nextId = number == null ? 0L : number.longValue() + 1;
            ArrayList<RealmLocalRecord> records = new ArrayList<>();

            for (RemoteRecordItem item : (List<RemoteRecordItem>) items) {
                AppHelper helper = (AppHelper) store.secondary;
                helper.getClass();

                RealmLocalRecord entry = new RealmLocalRecord();
                entry.frontFileName = item.frontFileName;
                entry.frontFileUrl = item.frontFileUrl;
                entry.rearFileName = item.rearFileName;
                entry.rearFileUrl = item.rearFileUrl;
                entry.fileCreatedDate = item.fileCreatedDate;
                entry.thumbnailFileUrl = item.thumbnailFileUrl;
                entry.recordCategory = item.recordCategory;
                // recordType is stored in its String.valueOf form.
                entry.recordType = String.valueOf(item.recordType);
                entry.dateNTimeStart = item.dateNTimeStart;
                entry.dateNTimeEnd = item.dateNTimeEnd;
                entry.groupIndex = item.groupIndex;
                // nextId++ assigns the current value and then advances it, so the ids in a batch
                // are consecutive in list order.
                entry.id = nextId++;

                records.add(entry);
            }
            // insertOrUpdate is still called, with an empty list, when items is empty.
            realm.insertOrUpdate(records);
        } else {
            // The remote table uses its own largest id and, as in the local branch, looks up no
            // existing rows, so saving the same items again adds new rows.
            Number number = realm.where(RealmRemoteRecord.class).max("id");
            nextId = number == null ? 0L : number.longValue() + 1;
            ArrayList<RealmRemoteRecord> records = new ArrayList<>();

            for (RemoteRecordItem item : (List<RemoteRecordItem>) items) {
                AppHelper converter = (AppHelper) store.secondary;
                converter.getClass();

                RealmRemoteRecord entry = new RealmRemoteRecord();
                entry.frontFileName = item.frontFileName;
                entry.frontFileUrl = item.frontFileUrl;
                entry.rearFileName = item.rearFileName;
                entry.rearFileUrl = item.rearFileUrl;
                entry.fileCreatedDate = item.fileCreatedDate;
                entry.thumbnailFileUrl = item.thumbnailFileUrl;
                entry.recordCategory = item.recordCategory;
                entry.recordType = String.valueOf(item.recordType);
                entry.dateNTimeStart = item.dateNTimeStart;
                entry.dateNTimeEnd = item.dateNTimeEnd;
                entry.groupIndex = item.groupIndex;
                entry.id = nextId++;

                records.add(entry);
            }
            // Each id lies above the stored maximum, so insertOrUpdate adds rows here rather than
            // replacing any.
            realm.insertOrUpdate(records);
        }
    }

    /**
     * Unlike LocalRecordSaveTask, failures are neither caught nor logged here: the realm is closed
     * and the exception leaves subscribe.
     */
    @Override
    public void subscribe(ObservableEmitter mqttCallbackEmitter) {
        Realm realm;
        if (this.mode != 2) {
            List list = this.items;
            LocalRecordStore localRecordStore = this.store;
            Objects.requireNonNull(localRecordStore);
            NaviProfileManager naviProfileManager = AppBootstrap.repository;
            Objects.requireNonNull(naviProfileManager);
            realm = Realm.getInstance((RealmConfiguration) naviProfileManager.listHolder);
            try {
                realm.executeTransaction(new RemoteRecordSaveTask(localRecordStore, list, 0));
                // One marker object is emitted after the commit, and no completion signal follows.
                mqttCallbackEmitter.onNext(new Object());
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
        List list2 = this.items;
        LocalRecordStore localRecordStore2 = this.store;
        Objects.requireNonNull(localRecordStore2);
        NaviProfileManager naviProfileManager2 = AppBootstrap.repository;
        Objects.requireNonNull(naviProfileManager2);
        realm = Realm.getInstance((RealmConfiguration) naviProfileManager2.listHolder);
        try {
            realm.executeTransaction(new RemoteRecordSaveTask(localRecordStore2, list2, 1));
            mqttCallbackEmitter.onNext(new Object());
        } catch (Throwable th3) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
            }
            throw th3;
        }
        realm.close();
    }
}

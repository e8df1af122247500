/*
 * Saves a batch of LocalRecordItem objects as RealmRecordSettings rows. A stored row that matches
 * an item's file keeps its id, so the write replaces that row instead of adding a second one.
 * LocalRecordStore.saveRecords wraps one task in an observable subscribed on the store's executor.
 * The realm comes from the configuration held by AppBootstrap.repository, and one marker object is
 * emitted once the batch is stored. Items of kind 1 are matched by front or rear file name, with
 * the paired camera file also checked, and other items are matched by image path.
 */
package recordstorage;

import android.text.TextUtils;

import app.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.records.RealmRecordSettings;
import app.startup.AppBootstrap;
import app.support.RecordTypes;
import app.support2.NaviProfileManager;
import app.support3.AppHelper;

import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem;

import io.reactivex.rxjava3.disposables.Disposable;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * subscribe opens a realm and hands executeTransaction a second instance, whose execute builds RealmRecordSettings
 * rows for the batch and passes them to insertOrUpdate.
 */
public final class LocalRecordSaveTask implements ObservableOnSubscribe, Realm.Transaction {
    /**
     * The LocalRecordItem batch; new ids are handed out in its order, and subscribe passes it on
     * as an ArrayList, so any other List type fails there with ClassCastException.
     */
    public final List records;
    /**
     * Its secondary must be non-null, because execute checks that helper before converting each
     * item.
     */
    public final LocalRecordStore store;

    public LocalRecordSaveTask(LocalRecordStore localRecordStore, ArrayList arrayList) {
        this.store = localRecordStore;
        this.records = arrayList;
    }

    /**
     * Exceptions, including one rethrown after the realm is closed, are logged and sent through
     * tryOnError, so nothing is emitted; an Error leaves the method instead.
     */
    @Override
    public void subscribe(ObservableEmitter mqttCallbackEmitter) {
        List list = this.records;
        LocalRecordStore localRecordStore = this.store;
        Objects.requireNonNull(localRecordStore);
        try {
            NaviProfileManager naviProfileManager = AppBootstrap.repository;
            Objects.requireNonNull(naviProfileManager);
            Realm realm = Realm.getInstance((RealmConfiguration) naviProfileManager.listHolder);
            try {
                realm.executeTransaction(new LocalRecordSaveTask(localRecordStore, (ArrayList) list));
                // The marker goes out only after executeTransaction has returned, so anyone
                // reacting to it can already read the saved rows.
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
        } catch (Exception e) {
            AppUtils.logInfoException("Failed to insert LocalRecordItem List to DB", e);
            mqttCallbackEmitter.tryOnError(e);
        }
    }

    @Override
    public void execute(Realm realm) {
        LocalRecordStore localRecordStore = this.store;
        Objects.requireNonNull(localRecordStore);
        Number number = realm.where(RealmRecordSettings.class).max("id");
        // Ids for new rows start at 0 when no row has an id yet, otherwise one past it, e.g. 9 gives 10
        // and 11 for two new items.
        long longValue = number == null ? 0L : number.longValue() + 1;
        ArrayList arrayList = new ArrayList();
        Iterator it = this.records.iterator();
        while (it.hasNext()) {
            LocalRecordItem localRecordItem = (LocalRecordItem) it.next();
            // Kind 1 items are matched by their front or rear video file; every other kind is
            // matched by its image path.
            int kind = localRecordItem.kind;
            // Only checked for null; toRecordEntry is called on the class, not on this object.
            AppHelper appHelper = (AppHelper) localRecordStore.secondary;
            if (kind == 1) {
                long existingId;
                boolean exists;
                // For a rear item, a matching front row wins: for example, a rear row with id 4
                // and a front row with id 7 give the entry id 7. String.replace swaps every
                // occurrence of _R, not just the suffix.
                if (localRecordItem.isRear()) {
                    String rearFileName = localRecordItem.rearFileName;
                    RealmQuery rearQuery = realm.where(RealmRecordSettings.class);
                    rearQuery.equalTo("rearFileName", rearFileName);
                    RealmRecordSettings byRear = (RealmRecordSettings) rearQuery.findFirst();
                    if (byRear != null) {
                        existingId = byRear.getId();
                        exists = true;
                    } else {
                        existingId = 0L;
                        exists = false;
                    }
                    RealmQuery frontQuery = realm.where(RealmRecordSettings.class);
                    frontQuery.equalTo("frontFileName", rearFileName.replace("_R", "_F"));
                    RealmRecordSettings byFront = (RealmRecordSettings) frontQuery.findFirst();
                    if (byFront != null) {
                        existingId = byFront.getId();
                        // Only the file on disk is deleted here; the front row itself is
                        // overwritten by insertOrUpdate, since the entry now carries its id.
                        EvreZaSdkUtils.deleteFileIfExists(byFront.getFrontFileName());
                        exists = true;
                    }
                } else {
                    String frontFileName = localRecordItem.frontFileName;
                    RealmQuery frontQuery = realm.where(RealmRecordSettings.class);
                    frontQuery.equalTo("frontFileName", frontFileName);
                    RealmRecordSettings byFront = (RealmRecordSettings) frontQuery.findFirst();
                    if (byFront != null) {
                        existingId = byFront.getId();
                        exists = true;
                    } else {
                        exists = false;
                        existingId = 0L;
                    }
                    RealmQuery rearQuery = realm.where(RealmRecordSettings.class);
                    rearQuery.equalTo("rearFileName", frontFileName.replace("_F", "_R"));
                    RealmRecordSettings byRear = (RealmRecordSettings) rearQuery.findFirst();
                    // A rear row paired with this front item takes the id as well, but its rear
                    // file is deleted only when the item lacks a rear or a front file name.
                    if (byRear != null) {
                        existingId = byRear.getId();
                        if (TextUtils.isEmpty(localRecordItem.rearFileName) || TextUtils.isEmpty(localRecordItem.frontFileName)) {
                            EvreZaSdkUtils.deleteFileIfExists(byRear.getRearFileName());
                        }
                        exists = true;
                    }
                }
                Objects.requireNonNull(appHelper);
                RealmRecordSettings recordEntry = AppHelper.toRecordEntry(localRecordItem);
                // The lookups run before insertOrUpdate, so they see only rows stored before this
                // batch; two new items with the same file name therefore get two different new
                // ids.
                if (exists) {
                    recordEntry.id = existingId;
                } else {
                    recordEntry.id = longValue;
                    longValue++;
                }
                // The row type is chosen by RecordTypes from the item and set after conversion.
                recordEntry.type = RecordTypes.getRecordType(localRecordItem);
                arrayList.add(recordEntry);
            } else {
                String imagePath = localRecordItem.imagePath;
                Objects.requireNonNull(appHelper);
                RealmRecordSettings realmRecordSettingsN = AppHelper.toRecordEntry(localRecordItem);
                RealmQuery imageQuery = realm.where(RealmRecordSettings.class);
                imageQuery.equalTo("imageFilePath", imagePath);
                // A row with the same image path keeps its id, so insertOrUpdate replaces it;
                // otherwise the next new id is taken.
                RealmRecordSettings byImage = (RealmRecordSettings) imageQuery.findFirst();

                if (byImage != null) {
                    realmRecordSettingsN.id = byImage.getId(); // Preserve ID if it exists
                } else {
                    realmRecordSettingsN.id = longValue;
                    longValue++;
                }
                realmRecordSettingsN.type = RecordTypes.getRecordType(localRecordItem);
                arrayList.add(realmRecordSettingsN);
            }
        }
        // Rows whose id already exists are replaced and the rest are inserted; if anything above
        // throws, executeTransaction cancels the whole batch.
        realm.insertOrUpdate(arrayList);
    }
}

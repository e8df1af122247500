package recordstorage;

import android.content.IntentFilter;

import app.support.LooperScheduler;

import highlight.Highlight;

import hmns.google.android.cameraview.AspectRatio;

import observables.ObservableSubscribeOn;

import io.reactivex.rxjava3.core.Single;

import app.records.RealmFolderItem;
import app.records.RealmLocalRecord;
import app.records.RealmRecordSettings;
import app.records.RealmRemoteRecord;
import app.rx.SchedulerProvider;
import app.startup.AppBootstrap;
import app.support2.NaviProfileManager;
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LocalRecordStore extends RecordStoreBase {
    public LocalRecordStore(LooperScheduler looperScheduler) {
        // The base constructor stores the scheduler in primary and RecordTypes.defaultCache in
        // secondary. LocalRecordSaveTask later casts secondary to AppHelper.
        super(looperScheduler);
    }

    /**
     * The list must be an ArrayList, or the cast throws. subscribeOn uses the executor of the
     * LooperScheduler that the constructor put in primary.
     */
    public Single saveRecords(List list) {
        return new ObservableSubscribeOn(0, new LocalRecordSaveTask(this, (ArrayList) list)).subscribeOn(((LooperScheduler) this.primary).executor);
    }

    // The base class's remaining abstract members have no implementation in this store.

    @Override
    public IntentFilter getIntentFilter() {
        // Inherited paths such as registerReceiver and findHighlight call these, so on this store
        // they fail with AbstractMethodError.
        throw new AbstractMethodError();
    }

    @Override
    public int getSelectedIndex() {
        throw new AbstractMethodError();
    }

    @Override
    public void setFlashMode(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public void release() {
        throw new AbstractMethodError();
    }

    @Override
    public void setDisplayOrientation(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public void setVideoQuality(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isRecording() {
        throw new AbstractMethodError();
    }

    @Override
    public Highlight getHighlight() {
        throw new AbstractMethodError();
    }

    @Override
    public int getOrientation() {
        throw new AbstractMethodError();
    }

    @Override
    public int getCameraId() {
        throw new AbstractMethodError();
    }

    @Override
    public Set getSupportedRatios() {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isOpened() {
        throw new AbstractMethodError();
    }

    @Override
    public String getRecordingPath() {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isAspectRatioSupported(AspectRatio aspectRatio) {
        throw new AbstractMethodError();
    }

    @Override
    public AspectRatio getAspectRatio() {
        throw new AbstractMethodError();
    }

    @Override
    public void setAutoFocus(boolean z) {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isStarted() {
        throw new AbstractMethodError();
    }

    @Override
    public void startPreview() {
        throw new AbstractMethodError();
    }

    /** The Realm source the app's record repository was built with (NaviProfileManager's context form). */
    public Function0 realmSource;

    private SchedulerProvider schedulers;

    /**
     * The record repository as the app builds it: the shared LOOPER_SCHEDULER thread and executor run its work. Every
     * record screen casts this one object (as its local record repository, Realm repository, record DAO or store).
     */
    public LocalRecordStore(Function0 realmSource) {
        this(LooperScheduler.INSTANCE);
        this.realmSource = realmSource;
        container = this;
    }

    /** Reads run on the looper thread (databaseScheduler), writes and deletes on the single-thread executor. */
    public SchedulerProvider getSchedulerProvider() {
        if (schedulers == null) {
            LooperScheduler looper = (LooperScheduler) this.primary;
            schedulers = new SchedulerProvider(looper.handler, looper.executor);
        }
        return schedulers;
    }

    /** The same schedulers, as the record batch writers name them. */
    public SchedulerProvider getDatabase() {
        return getSchedulerProvider();
    }

    /** The same schedulers, as the record view-model names them. */
    public SchedulerProvider getExecutors() {
        return getSchedulerProvider();
    }

    /** The app's record store (the last one built); its primary runs RecordDeleteAction's tasks. Null until built. */
    public static RecordStoreBase container;

    private static Realm openRealm() {
        NaviProfileManager manager = AppBootstrap.repository;
        java.util.Objects.requireNonNull(manager);
        return Realm.getInstance((RealmConfiguration) manager.listHolder);
    }

    /** Deletes the saved records whose front or rear file is one of the paths; returns how many went. */
    public static Integer deleteByPaths(List<String> paths) {
        String[] names = paths.toArray(new String[0]);
        try (Realm realm = openRealm()) {
            int[] count = new int[1];
            realm.executeTransaction(r -> {
                io.realm.RealmResults front = r.where(RealmRecordSettings.class).in("frontFileName", names).findAll();
                count[0] += front.size();
                front.deleteAllFromRealm();
                io.realm.RealmResults rear = r.where(RealmRecordSettings.class).in("rearFileName", names).findAll();
                count[0] += rear.size();
                rear.deleteAllFromRealm();
            });
            return count[0];
        }
    }

    /** Deletes the saved records of these items (by id); returns how many went. */
    public static Integer deleteRecords(List<LocalRecordItem> items) {
        Long[] ids = new Long[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = items.get(i).id;
        }
        try (Realm realm = openRealm()) {
            int[] count = new int[1];
            if (ids.length > 0) {
                realm.executeTransaction(r -> {
                    io.realm.RealmResults rows = r.where(RealmRecordSettings.class).in("id", ids).findAll();
                    count[0] = rows.size();
                    rows.deleteAllFromRealm();
                });
            }
            return count[0];
        }
    }

    /** Keeps the rows of a record list the device sent (its records or record groups); true once written. */
    public static Boolean insertRows(List<? extends io.realm.RealmModel> rows) {
        try (Realm realm = openRealm()) {
            realm.executeTransaction(r -> r.insert(rows));
            return true;
        }
    }

    /** Empties the cached lists of the device's records (local and remote events). */
    public static Boolean clearRecordList() {
        try (Realm realm = openRealm()) {
            realm.executeTransaction(r -> {
                r.delete(RealmLocalRecord.class);
                r.delete(RealmRemoteRecord.class);
            });
            return true;
        }
    }

    /** Empties the cached folder entries of the device's records. */
    public static Boolean clearRecordMetadata() {
        try (Realm realm = openRealm()) {
            realm.executeTransaction(r -> r.delete(RealmFolderItem.class));
            return true;
        }
    }

    /** The saved record whose front file is fileName (a detached copy); NoSuchElementException when there is none. */
    public static RealmRecordSettings findByFileName(String fileName) {
        try (Realm realm = openRealm()) {
            RealmRecordSettings row = realm.where(RealmRecordSettings.class).equalTo("frontFileName", fileName).findFirst();
            if (row == null) {
                throw new java.util.NoSuchElementException(fileName);
            }
            return realm.copyFromRealm(row);
        }
    }
}

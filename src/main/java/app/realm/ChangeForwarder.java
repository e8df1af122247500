package app.realm;

import Ba.h_2;
import Ba.AppFlowableEmitter;
import Ba.AppFlowableOnSubscribe;

import La.p_2;

import S6.x_2;

import com.google.firebase.messaging.n_2;

import io.realm.K_2;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Passes each change on to the emitter unless it is disposed. When the holder's enabled flag is
 * set, a frozen copy is sent.
 */
public final class ChangeForwarder implements K_2 {
    // Selects which kind of source this listener forwards changes for
    public final int kind;
    public final AppFlowableEmitter observer;
    public final AppFlowableOnSubscribe source;

    public ChangeForwarder(AppFlowableOnSubscribe source, p_2 emitter, int kind) {
        this.kind = kind;
        this.source = source;
        this.observer = emitter;
    }

    @Override
    public final void a(Object obj) {
        int currentKind = this.kind;
        h_2 emitter = this.observer;
        AppFlowableOnSubscribe subscription = this.source;
        // The kind fixes both the cast of obj and the field holding the SchedulerHolder: n_2.h for
        // kinds 0 and 1, and x_2.f (the results subscription's holder) otherwise. A mismatched source throws
        // ClassCastException.
        switch (currentKind) {
            case 0:
                RealmModel realmModel = (RealmModel) obj;
                // Changes arriving after disposal are dropped without error.
                if (!((p_2) emitter).e.isDisposed()) {
                    emitter.onNext(((SchedulerHolder) ((n_2) subscription).h).enabled ? RealmObject.freeze(realmModel) : realmModel);
                    return;
                }
                return;
            case 1:
                io.realm.DynamicRealmObject realmObject = (io.realm.DynamicRealmObject) obj;
                if (!((p_2) emitter).e.isDisposed()) {
                    emitter.onNext(((SchedulerHolder) ((n_2) subscription).h).enabled ? RealmObject.freeze(realmObject) : realmObject);
                    return;
                }
                return;
            case 2:
                RealmResults results = (RealmResults) obj;
                if (!((p_2) emitter).e.isDisposed()) {
                    // For results, enabled selects results.e() rather than RealmObject.freeze.
                    emitter.onNext(((SchedulerHolder) ((x_2) subscription).f).enabled ? results.freeze() : results);
                    return;
                }
                return;
            default:
                RealmResults otherResults = (RealmResults) obj;
                if (!((p_2) emitter).e.isDisposed()) {
                    emitter.onNext(((SchedulerHolder) ((x_2) subscription).f).enabled ? otherResults.freeze() : otherResults);
                    return;
                }
                return;
        }
    }
}

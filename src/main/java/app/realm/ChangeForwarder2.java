package app.realm;

import Ba.u_2;
import Ba.AppObservableOnSubscribe;

import M4.f_2;

import Oa.a0_2;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.W_2;
import io.realm.DynamicRealmObject;

import subscription.ObjectChangesSubscription;

/**
 * Wraps each change with its changeset in an ObjectChange and emits it unless the emitter is
 * disposed.
 */
public final class ChangeForwarder2 implements W_2 {
    // Selects which kind of source this listener forwards changes for
    public final int kind;
    public final u_2 observer;
    public final AppObservableOnSubscribe source;

    public ChangeForwarder2(AppObservableOnSubscribe source, a0_2 emitter, int kind) {
        this.kind = kind;
        this.source = source;
        this.observer = emitter;
    }

    @Override
    public final void a(RealmModel realmModel, f_2 changeset) {
        int currentKind = this.kind;
        u_2 emitter = this.observer;
        AppObservableOnSubscribe subscription = this.source;
        // Both kinds expect an ObjectChangesSubscription source (the object watched and its factory)
        // and read the holder from its factory; any kind other than 0 casts the model to DynamicRealmObject.
        switch (currentKind) {
            case 0:
                a0_2 objectEmitter = (a0_2) emitter;
                if (!objectEmitter.isDisposed()) {
                    // Only the object may be frozen. The changeset is passed through unchanged.
                    objectEmitter.onNext(new ObjectChange(((SchedulerHolder) ((ObjectChangesSubscription) subscription).factory).enabled ? RealmObject.freeze(realmModel) : realmModel, changeset));
                    return;
                }
                return;
            default:
                DynamicRealmObject realmObject = (DynamicRealmObject) realmModel;
                a0_2 otherEmitter = (a0_2) emitter;
                if (!otherEmitter.isDisposed()) {
                    otherEmitter.onNext(new ObjectChange(((SchedulerHolder) ((ObjectChangesSubscription) subscription).factory).enabled ? RealmObject.freeze(realmObject) : realmObject, changeset));
                    return;
                }
                return;
        }
    }
}

package realmrx

import io.realm.DynamicRealmObject
import io.realm.ObjectChangeSet
import io.realm.RealmObject
import io.realm.RealmObjectChangeListener
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Passes each change of an observed Realm object on to the emitter (frozen when the observables
 * ask for frozen objects), unless the subscriber has gone. [kind] only tells the uses apart.
 */
class ChangeListener(
    private val frozen: Boolean,
    private val emitter: ObservableEmitter<Any>,
    private val kind: Int,
) : RealmObjectChangeListener<DynamicRealmObject> {

    override fun onChange(obj: DynamicRealmObject, changeSet: ObjectChangeSet?) {
        if (emitter.isDisposed) return
        emitter.onNext(ObjectUpdate(if (frozen) RealmObject.freeze<DynamicRealmObject>(obj) else obj, changeSet))
    }
}

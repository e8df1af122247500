package tasks

import app.realm.ReferenceCounter
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObject
import io.realm.RealmObjectChangeListener
import realmrx.RealmObservables

/**
 * The clean-up of an observed Realm object when its subscription is disposed (kind 11): the change
 * listener is removed and the realm opened for the subscription closed, unless it already is, and
 * the object's observation count is released.
 */
class TaskRunnable(val kind: Int, private val owner: Any, private val realm: Any, private val listener: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            11 -> {
                val helper = owner as app.support2.AppHelper
                val observed = helper.secondary as DynamicRealmObject
                val observedRealm = realm as DynamicRealm
                if (!observedRealm.isClosed) {
                    RealmObject.removeChangeListener(observed, listener as RealmObjectChangeListener<DynamicRealmObject>)
                    observedRealm.close()
                }
                ((helper.primary as RealmObservables).objectRefs.get() as ReferenceCounter).release(observed)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}

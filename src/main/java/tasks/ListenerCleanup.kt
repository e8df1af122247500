package tasks

import app.realm.ReferenceCounter
import app.support2.NaviProfileManager
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * The end of a Realm results subscription (kind 12: the record store's results): the change
 * listener is taken off and the Realm instance closed, unless it already was, and the results'
 * reference is released.
 */
class ListenerCleanup(
    @JvmField val kind: Int,
    private val owner: NaviProfileManager,
    private val realm: Realm,
    private val listener: RealmChangeListener<RealmResults<Any>>,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val results = owner.dataHolder as RealmResults<Any>
        if (!realm.isClosed) {
            results.removeChangeListener(listener)
            realm.close()
        }
        val factory = owner.listHolder as app.realm.ObservableFactory
        (factory.references.get() as ReferenceCounter).release(results)
    }
}

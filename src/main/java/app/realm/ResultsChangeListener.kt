package app.realm

import app.support2.NaviProfileManager
import io.realm.RealmChangeListener
import io.realm.RealmResults
import rx.emitters.ResultEmitter

/**
 * Hands each change of observed Realm results to the subscription (kind 2: the record store's
 * results), a frozen copy when the store's factory asks for it; nothing after the subscription
 * was disposed.
 */
class ResultsChangeListener(
    private val owner: NaviProfileManager,
    private val emitter: ResultEmitter,
    val kind: Int,
) : RealmChangeListener<RealmResults<Any>> {
    override fun onChange(results: RealmResults<Any>) {
        if (emitter.serialDisposable.get()?.isDisposed == true) return
        val frozen = (owner.listHolder as? ObservableFactory)?.frozen == true
        emitter.onNext(if (frozen) results.freeze() else results)
    }
}

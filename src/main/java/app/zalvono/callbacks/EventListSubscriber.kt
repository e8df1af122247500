/*
 * Takes a list of events and maps each non-null element, in order, through PoiLookupMapper using
 * concatMapSingle. The CallbackDispatcher adds each mapped result to updatedList, and errors go to
 * ErrorReporter. On completion, MultiTaskRunnable receives the fragment, the filled list and the
 * dialog.
 */
package app.zalvono.callbacks

import app.adapters.FunctionAdapter
import app.callbacks.MultiTaskRunnable
import app.dispatch3.CallbackDispatcher
import app.poi.CallbackConsumer
import hmns.global.mobile.pages.zalvono.ZalvoNoEventFragment

class EventListSubscriber(
    private val fragment: ZalvoNoEventFragment,
    private val dialog: androidx.appcompat.app.AlertDialog
) : Function1<List<*>?, Unit> {
    override fun invoke(eventList: List<*>?) {
        val updatedList = ArrayList<Any>()
        // Registering with compositeDisposable ties the subscription to the fragment's disposal. A
        // null list throws at the !! before anything is subscribed.
        fragment.compositeDisposable.a(
            Ba.AppObservable.fromIterable(eventList!!.filterNotNull())
                .concatMapSingle(FunctionAdapter<Any, io.reactivex.rxjava3.core.SingleSource<Any>>(20, PoiLookupMapper(fragment)))
                .subscribe(
                    CallbackConsumer(CallbackDispatcher(15, updatedList), 26),
                    ErrorReporter(0),
                    MultiTaskRunnable(1, fragment, updatedList, dialog)
                )
        )
    }
}

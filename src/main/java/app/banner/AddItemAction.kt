/*
 * Records a click on an item unless that item already has a pending entry in
 * ClickThrottleViewModel's shared map, in which case the click is only logged. A new entry holds
 * the timer subscription and the click time, and the map's current keys are then passed to the
 * shared instance's j.
 */
package app.banner

import java.util.concurrent.TimeUnit

import app.log.logDebug
import app.remote.model.RemoteItem

class AddItemAction(
    private val item: RemoteItem,
    private val clickedTime: Long,
    private val callback: (() -> Any?)?
) : Function0<Unit> {
    override fun invoke() {
        val instance = ClickThrottleViewModel.instance
        val pendingClicks = ClickThrottleViewModel.pendingClicks
        val item = item
        val clickedTime = clickedTime

        if (pendingClicks.containsKey(item)) {
            logDebug("Not Add (Item:${item.name} ClickedTime:$clickedTime) -> Duplicated")
        } else {
            logDebug("Add (Item:${item.name} ClickedTime:$clickedTime)")
            val onNext = RemoveOnNext(item, clickedTime, callback)
            // When the 130-second timer emits, RemoveOnNext drops this entry and then runs the
            // callback, so the item stays blocked until then.
            val disposable = Ba.AppObservable.timer(130L, TimeUnit.SECONDS).subscribeOn(ab.BackgroundSchedulers.c)
                .observeOn(Ca.MainLooperSchedulers.a())
                .subscribe { onNext(it) }
            // The stored click time lets removeItem ignore a removal stamped with a different
            // click.
            pendingClicks[item] = ItemValue(disposable, clickedTime)

            instance.j(pendingClicks.keys.toList())
        }
    }
}

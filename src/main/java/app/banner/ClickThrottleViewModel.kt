/*
 * Holds the click-throttling state: one process-wide map from item to its pending timer and click
 * time, and one shared view model instance that is passed the map's key list through j after each
 * add, removal or clear. throttle reads the current time once and gives it to both an
 * AddItemAction and a RemoveOnError, so either can later match the same entry in removeItem.
 * onCleared disposes every pending timer, empties the map and passes an empty list to j.
 */
package app.banner

import androidx.lifecycle.z_2

import app.log.logDebug
import app.remote.model.RemoteItem

class ClickThrottleViewModel : z_2<List<RemoteItem>>() {

    companion object {
        val pendingClicks: HashMap<RemoteItem, ItemValue> = HashMap()
        val instance: ClickThrottleViewModel = ClickThrottleViewModel()

        fun throttle(
            item: RemoteItem,
            callback: (() -> Any?)?
        ): Pair<AddItemAction, RemoveOnError> {

            val currentTimeMillis = System.currentTimeMillis()

            return Pair(
                AddItemAction(item, currentTimeMillis, callback),
                RemoveOnError(item, currentTimeMillis)
            )
        }

        fun removeItem(
            instance: ClickThrottleViewModel,
            item: RemoteItem,
            clickedTime: Long
        ) {
            val pendingClicks = ClickThrottleViewModel.pendingClicks
            val item = item
            val clickedTime = clickedTime

            if (!pendingClicks.containsKey(item)) {
                logDebug("Not Remove (Item:${item.name} ClickedTime:$clickedTime) -> Not Existed")
            } else {
                val itemValue = pendingClicks[item]
                // An entry is removed only when its stored click time equals the caller's, so an
                // entry stamped 5000 survives a removal stamped 4000.
                if (itemValue == null || itemValue.clickedTime == clickedTime) {
                    logDebug("Remove (Item:${item.name} ClickedTime:$clickedTime)")
                    val itemValue = pendingClicks.remove(item)
                    // Disposing an unfinished timer keeps it from emitting later.
                    if (itemValue != null && !itemValue.disposable.isDisposed) itemValue.disposable.dispose()
                    instance.j(pendingClicks.keys.toList())
                } else {
                    logDebug("Not Remove (Item:${item.name} ClickedTime:$clickedTime) -> Duplicated")
                }
            }
        }
    }

    fun onCleared() {
        pendingClicks.let {
            logDebug("clear ($it)")
            it.values.forEach { itemValue -> itemValue.disposable.dispose() }
            it.clear()
            j(ArrayList())
        }
    }

    /** Stops and drops every pending click (what onCleared does), for the home screen and the push handler. */
    fun reset() = onCleared()

    fun clearAll() = onCleared()
}

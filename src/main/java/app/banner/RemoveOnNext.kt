/*
 * Ignores the emitted value, removes the pending click with this click time, then runs the
 * callback whether or not removeItem removed anything.
 */
package app.banner

import app.remote.model.RemoteItem

class RemoveOnNext(
    private val item: RemoteItem,
    private val clickedTime: Long,
    private val callback: (() -> Any?)?
) : Function1<Long, Unit> {
    override operator fun invoke(value: Long) {
        ClickThrottleViewModel.removeItem(ClickThrottleViewModel.instance, item, clickedTime)
        callback?.invoke()
    }
}

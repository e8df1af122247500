/*
 * On any throwable, removes through removeItem the pending click whose stored time matches this
 * one.
 */
package app.banner

import app.remote.model.RemoteItem

class RemoveOnError(private val item: RemoteItem, private val clickedTime: Long) :
    Function1<Throwable, Unit> {
    override operator fun invoke(value: Throwable) =
        ClickThrottleViewModel.removeItem(ClickThrottleViewModel.instance, item, clickedTime)
}

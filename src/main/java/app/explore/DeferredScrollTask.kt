/*
 * Runnable that applies a stored position later; with callbackId 0 it scrolls a RecyclerView and
 * turns nested scrolling back on, and any other id casts the target to ScrollTarget and calls
 * scrollTo.
 */
package app.explore

import androidx.recyclerview.widget.RecyclerView
import scroll.ScrollTarget

class DeferredScrollTask : Runnable {
    val target: Any
    private val callbackId: Int
    private val position: Int

    constructor(index: Int, callbackId: Int, action: Any) {
        this.callbackId = callbackId
        target = action
        position = index
    }

    override fun run() {
        when (callbackId) {
            0 -> {
                target as RecyclerView
                target.scrollToPosition(position)
                target.setNestedScrollingEnabled(true)
            }
            else -> (target as ScrollTarget).scrollTo(position)
        }
    }
}

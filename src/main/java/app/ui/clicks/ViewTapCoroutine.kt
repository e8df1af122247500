package app.ui.clicks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.view.View

// Runs the stored long-click handler inside the launched coroutine
suspend fun dispatchLongClick(listener: LongClickListener, scope: CoroutineScope, view: View) {
    // Forwards scope and view unchanged, with scope coming first.
    suspendCoroutineUninterceptedOrReturn<Any?> { listener.listener.apply(scope, view, it) }
}

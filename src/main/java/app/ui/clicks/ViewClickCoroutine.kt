package app.ui.clicks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.view.View

// Runs the stored click handler inside the launched coroutine
suspend fun dispatchClick(listener: ClickListener, scope: CoroutineScope, view: View) {
    // Forwards scope and view unchanged, with scope coming first.
    suspendCoroutineUninterceptedOrReturn<Any?> { listener.listener.apply(scope, view, it) }
}

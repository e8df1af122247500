package app.ui.clicks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.widget.RadioGroup

// Runs the stored checked-change handler inside the launched coroutine
suspend fun dispatchCheckedChange(listener: RadioCheckedListener, scope: CoroutineScope, group: RadioGroup, checkedId: Int) {
    // Forwards scope, group and checkedId unchanged and in that order.
    suspendCoroutineUninterceptedOrReturn<Any?> { listener.listener.a(scope, group, checkedId, it) }
}

package app.ui.clicks

import Ib.t_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.widget.RadioGroup

// Runs the stored checked-change handler inside the launched coroutine
suspend fun dispatchCheckedChange(listener: RadioCheckedListener, scope: t_2, group: RadioGroup, checkedId: Int) {
    // Forwards scope, group and checkedId unchanged and in that order.
    suspendCoroutineUninterceptedOrReturn<Any?> { listener.listener.a(scope, group, checkedId, it) }
}

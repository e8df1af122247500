package callbacks

import android.content.DialogInterface
import io.reactivex.rxjava3.functions.Action

/**
 * The end of a step shown under a progress popup (kind 16: a vehicle selection): the popup is
 * closed, however the step ended.
 */
class ActivityAction(private val target: Any?, @JvmField val kind: Int) : Action {
    override fun run() {
        (target as DialogInterface?)?.dismiss()
    }
}

package util.functions

import android.content.DialogInterface
import io.reactivex.rxjava3.functions.Action

/** An RxJava Action over what it was given: kind 3 dismisses a progress dialog, any other kind runs a no-argument function. */
class ActionAdapter(val kind: Int, private val target: Any) : Action {
    override fun run() {
        when (kind) {
            3 -> (target as DialogInterface).dismiss()
            else -> (target as () -> Any?).invoke()
        }
    }
}

package app.mainhome

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import io.reactivex.rxjava3.functions.Action
import kotlin.jvm.internal.Ref

/**
 * Closes the progress popup that [holder] keeps once a request has ended, whichever way it ended;
 * an empty holder closes nothing. [kind] only tells the call sites apart.
 */
class ProgressDismissRunnable(private val holder: Ref.ObjectRef<*>, private val kind: Int) : Action, Runnable {
    override fun run() {
        when (val progress = holder.element) {
            is Dialog -> progress.dismiss()
            is DialogFragment -> progress.dismissAllowingStateLoss()
        }
    }
}

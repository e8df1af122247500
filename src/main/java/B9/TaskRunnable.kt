package B9

import android.view.View

/**
 * A delayed task of a view. Kind 22 is the polling snackbar's timeout: the snackbar is hidden.
 * Other kinds do nothing.
 */
class TaskRunnable(val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            22 -> (target as? View)?.visibility = View.GONE
        }
    }
}

package bridge

import a6.w_2
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a framework task's outcome to a listener, chosen by [kind]. Kind 2 tells the task's
 * callback that the task succeeded.
 */
class ListenerAdapter(private val kind: Int, private val callback: Any?) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> (callback as w_2).k()
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

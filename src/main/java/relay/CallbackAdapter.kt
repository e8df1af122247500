package relay

import callbacks.TaskCallback
import com.google.android.gms.tasks.OnFailureListener

/**
 * Hands a failed task's error on to a framework task callback (kind 27, the only kind made): its
 * failure method j gets the error, a checked one wrapped in a RuntimeException.
 */
class CallbackAdapter(val kind: Int, private val callback: TaskCallback) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback.j(e as? RuntimeException ?: RuntimeException(e))
    }
}

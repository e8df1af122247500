package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * The result a push message delivery reports once the messaging service bind has run: 403, the
 * code for "the service could not be started, the message went through the bind". [kind] is the
 * call site's number.
 */
class SwitchContinuation(val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = 403
}

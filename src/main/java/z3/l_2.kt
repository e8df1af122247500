package z3

import com.google.android.gms.tasks.OnFailureListener

/**
 * A listener registered on a task. f is the lock the listener is called under, or the success continuation
 * that was run; g is the listener, or the task that the continuation's outcome completes.
 */
class l_2<T>(@JvmField val f: Any, @JvmField var g: Any?) : TaskSuccessListener<Any?>, OnFailureListener, TaskCancelListener {

    @Suppress("UNCHECKED_CAST")
    override fun a(result: Any?) {
        when (val target = g) {
            is SettableTask<*> -> (target as SettableTask<Any?>).q(result)
            is TaskSuccessListener<*> -> (target as TaskSuccessListener<Any?>).a(result)
        }
    }

    override fun onFailure(e: Exception) {
        when (val target = g) {
            is SettableTask<*> -> target.p(e)
            is OnFailureListener -> target.onFailure(e)
        }
    }

    override fun b() {
        when (val target = g) {
            is SettableTask<*> -> target.r()
            is TaskCancelListener -> target.b()
        }
    }
}

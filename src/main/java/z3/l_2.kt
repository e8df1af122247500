package z3

import com.google.android.gms.tasks.OnFailureListener

/**
 * A listener registered on a task. f is the lock the listener is called under, or the success continuation
 * that was run; g is the listener, or the task that the continuation's outcome completes.
 */
class l_2<T>(@JvmField val f: Any, @JvmField var g: Any?) : e_2<Any?>, OnFailureListener, b_2 {

    @Suppress("UNCHECKED_CAST")
    override fun a(result: Any?) {
        when (val target = g) {
            is o<*> -> (target as o<Any?>).q(result)
            is e_2<*> -> (target as e_2<Any?>).a(result)
        }
    }

    override fun onFailure(e: Exception) {
        when (val target = g) {
            is o<*> -> target.p(e)
            is OnFailureListener -> target.onFailure(e)
        }
    }

    override fun b() {
        when (val target = g) {
            is o<*> -> target.r()
            is b_2 -> target.b()
        }
    }
}

package z3

import com.google.android.gms.tasks.OnFailureListener

/**
 * Listens to the task a continuation returned and completes g, the task of the continuation chain, the same way:
 * f is the continuation that was run.
 */
class k_2<T, R>(@JvmField val f: TaskContinuation, @JvmField val g: SettableTask<R>) : TaskSuccessListener<Any?>, OnFailureListener, TaskCancelListener {

    @Suppress("UNCHECKED_CAST")
    override fun a(result: Any?) {
        g.q(result as R)
    }

    override fun onFailure(e: Exception) {
        g.p(e)
    }

    override fun b() {
        g.r()
    }
}

package z3

import com.google.android.gms.tasks.OnFailureListener

/**
 * Listens to the task a continuation returned and completes g, the task of the continuation chain, the same way:
 * f is the continuation that was run.
 */
class k_2<T, R>(@JvmField val f: a_2, @JvmField val g: o<R>) : e_2<Any?>, OnFailureListener, b_2 {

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

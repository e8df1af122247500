package singles

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

/**
 * A single made from a task on subscribe. (task, 2): the Callable's return value (Pa.c_2);
 * (0, task): the task given an emitter, or a Callable's value (Pa.b_2).
 */
class CallableSingle private constructor(private val delegate: Single<Any>) : Single<Any>() {
    constructor(task: Any, kind: Int) : this(Pa.c_2(task, kind))
    constructor(kind: Int, task: Any) : this(Pa.b_2(kind, task))

    override fun subscribeActual(observer: SingleObserver<in Any>) = delegate.subscribe(observer)
}

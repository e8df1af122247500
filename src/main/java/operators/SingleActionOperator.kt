package operators

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Action

/**
 * A single that runs the action once its source has succeeded, failed or been disposed (RxJava's
 * doFinally). kind is kept for the callers that create it with one.
 */
class SingleActionOperator(
    val kind: Int,
    private val source: SingleSource<out Any>,
    private val action: Action
) : Single<Any>() {

    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.wrap(source).map { it as Any }.doFinally(action).subscribe(observer)
    }
}

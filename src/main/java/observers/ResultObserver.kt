package observers

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

/**
 * Subscribes to a flow with two callbacks: each value goes to onNext, an error to onError. It asks
 * for all values at once and can be disposed like any subscription.
 */
class ResultObserver(
    private val onNextConsumer: Consumer<in Any>,
    private val onErrorConsumer: Consumer<in Throwable>
) : DisposableSubscriber<Any>() {

    override fun onNext(t: Any) {
        try {
            onNextConsumer.accept(t)
        } catch (e: Throwable) {
            dispose()
            onError(e)
        }
    }

    override fun onError(t: Throwable) {
        try {
            onErrorConsumer.accept(t)
        } catch (e: Throwable) {
            RxJavaPlugins.onError(e)
        }
    }

    override fun onComplete() {}
}

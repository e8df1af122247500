package subscribers

import io.reactivex.rxjava3.core.FlowableSubscriber
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

/**
 * Subscribes to a stream (an observable, or a flowable with an unbounded request) and hands each
 * value to onNext and an error to onError; dispose() cancels the subscription.
 */
class ConsumerSubscriber(onNext: Any, onError: Any) : Observer<Any>, FlowableSubscriber<Any>, Disposable {
    private val onNext: Consumer<Any> = consumerOf(onNext)

    private val onError: Consumer<Throwable> = consumerOf(onError)

    private val upstream = AtomicReference<Any?>()
    @Volatile
    private var done = false

    override fun onSubscribe(d: Disposable) {
        if (!upstream.compareAndSet(null, d)) d.dispose()
    }

    override fun onSubscribe(s: Subscription) {
        if (upstream.compareAndSet(null, s)) s.request(Long.MAX_VALUE) else s.cancel()
    }

    override fun onNext(t: Any) {
        if (done) return
        try {
            onNext.accept(t)
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            onError(e)
            dispose()
        }
    }

    override fun onError(e: Throwable) {
        if (done) {
            RxJavaPlugins.onError(e)
            return
        }
        done = true
        try {
            onError.accept(e)
        } catch (inner: Throwable) {
            Exceptions.throwIfFatal(inner)
            RxJavaPlugins.onError(CompositeException(e, inner))
        }
    }

    override fun onComplete() {
        done = true
    }

    override fun dispose() {
        done = true
        when (val u = upstream.getAndSet(DISPOSED)) {
            is Disposable -> u.dispose()
            is Subscription -> u.cancel()
        }
    }

    override fun isDisposed(): Boolean = upstream.get() === DISPOSED

    private companion object {
        val DISPOSED = Any()

        /** An RxJava 3 or 2 consumer, or a Kotlin function of one argument, as an RxJava 3 consumer. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> consumerOf(handler: Any): Consumer<T> = when (handler) {
            is Consumer<*> -> handler as Consumer<T>
            is io.reactivex.functions.Consumer<*> -> Consumer { (handler as io.reactivex.functions.Consumer<T>).accept(it) }
            is Function1<*, *> -> Consumer { (handler as (T) -> Any?)(it) }
            else -> throw IllegalArgumentException("Not a consumer: $handler")
        }
    }
}

package app.single

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/** A single's subscriber: the result to [onSuccess], an error to [onError]; disposable. */
class ConsumerObserver private constructor(private val delegate: ConsumerSingleObserver<Any>) :
    SingleObserver<Any> by delegate, Disposable by delegate {

    @Suppress("UNCHECKED_CAST")
    constructor(onSuccess: Consumer<*>, onError: Consumer<*>) :
        this(ConsumerSingleObserver(onSuccess as Consumer<Any>, onError as Consumer<Throwable>))
}

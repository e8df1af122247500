package app.observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

/** A stream's subscriber: each item to [onNext], an error to [onError]; disposable. */
class CallbackObserver private constructor(private val delegate: LambdaObserver<Any>) :
    Observer<Any> by delegate, Disposable by delegate {

    @Suppress("UNCHECKED_CAST")
    constructor(onNext: Consumer<*>, onError: Consumer<*>) : this(
        LambdaObserver(onNext as Consumer<Any>, onError as Consumer<Throwable>, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    )
}

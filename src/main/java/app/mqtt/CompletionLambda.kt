/*
 * Passes results to a completion target chosen at construction. Kind 0 treats the value as an
 * error and passes it on. Any other kind reads a `PreStepState` and completes or fails the target
 * based on its result ordinal. The secondary constructor wraps an RxJava `CompletableEmitter` so
 * that these same steps end it.
 */
package app.mqtt

class CompletionLambda(emitter: Ka.b_2, val kind: Int) : kotlin.jvm.internal.Lambda<Any>(1), Function1<Any,Any>  {
    val downstream: Ba.AppDisposable = emitter

    /** The same steps ending an RxJava completable's emitter (the wait for the MQTT connection). */
    constructor(emitter: io.reactivex.rxjava3.core.CompletableEmitter, kind: Int) : this(EmitterEnd(emitter), kind)

    /**
     * Adapts the emitter to `Ka.b_2`. `b` forwards to `onError`, and `dispose` sets an
     * already-disposed `Disposable` on the emitter.
     */
    private class EmitterEnd(private val emitter: io.reactivex.rxjava3.core.CompletableEmitter) : Ka.b_2 {
        override fun onComplete() = emitter.onComplete()

        override fun b(error: Throwable) = emitter.onError(error)

        override fun dispose() = emitter.setDisposable(io.reactivex.rxjava3.disposables.Disposable.disposed())

        override fun isDisposed(): Boolean = emitter.isDisposed
    }

    override fun invoke(value:Any):Any{
        return when(kind)
        {
            0->{
                val error = value as Throwable
                (downstream as Ka.b_2).b(error)
                Unit
            }
            else->{
                val state = value as PreStepState
                // Ordinal 0 completes the target. Ordinal 3 fails it with the state's throwable,
                // or with a new `Throwable` "Unknown" if that is null. Every other ordinal is
                // ignored, so the target stays open until a later state arrives.
                when (state.result.ordinal) {
                    0 -> {
                        (downstream as Ka.b_2).onComplete()
                    }
                    3 -> {
                        (downstream as Ka.b_2).b(state.throwable ?: Throwable("Unknown"))
                    }
                    else -> {
                    }
                }
                Unit
            }
        }
    }
}

package singles

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Action

/**
 * One step of a request chain over a single source, picked by mode:
 * 0 flatMap (the function gives the next single from the value),
 * 1 map (the function gives the new value),
 * 2 error resume (on an error, the function gives the single to go on with; a value passes as is).
 * The second constructor (kind, source, action) runs the action once the source has succeeded,
 * failed or been disposed (doFinally), e.g. to close a progress dialog.
 * The function may be an RxJava 3 or 2 Function or a Kotlin function of one argument; an RxJava
 * Consumer in mode 0 looks at the error (doOnError), in mode 1 at the subscription (doOnSubscribe), in mode 2 at the value (doOnSuccess).
 * A maybe
 * source is taken as a single that fails when it completes empty.
 */
open class FlatMapSingle constructor(
    private val source: SingleSource<*>,
    private val function: Any?,
    private val action: Action?,
    val mode: Int
) : Ba.F_2<Any>() {

    constructor(source: SingleSource<*>, function: Any, mode: Int) : this(source, function, null, mode)

    constructor(kind: Int, source: SingleSource<*>, action: Action) : this(source, null, action, kind)

    /** The mode first, then the source and the function (the form the search detail screen builds it in). */
    constructor(mode: Int, source: SingleSource<*>, function: Any) :
        this(source, function.takeUnless { it is Action || it is Function0<*> }, asAction(function), mode)

    /** The same step after a maybe source (a request preparation); an empty one fails with NoSuchElementException. */
    @Suppress("UNCHECKED_CAST")
    constructor(source: io.reactivex.rxjava3.core.MaybeSource<*>, function: Any, mode: Int) :
        this(io.reactivex.rxjava3.core.Maybe.wrap(source as io.reactivex.rxjava3.core.MaybeSource<Any>).toSingle(), function, null, mode)

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val upstream = Single.wrap(source as SingleSource<Any>)
        val chained: Single<Any> = when {
            action != null -> upstream.doFinally(action)
            // A consumer only looks on: in mode 0 at the error, in mode 1 at the subscription, in mode 2 at the value.
            isLookOn(function) && mode == 0 ->
                upstream.doOnError { (function as io.reactivex.rxjava3.functions.Consumer<Any>).accept(it) }
            isLookOn(function) && mode == 1 ->
                upstream.doOnSubscribe { (function as io.reactivex.rxjava3.functions.Consumer<Any>).accept(it) }
            isLookOn(function) && mode == 2 ->
                upstream.doOnSuccess { (function as io.reactivex.rxjava3.functions.Consumer<Any>).accept(it) }
            // A maybe that the function gives (RxJava 2's Maybe.flatMapSingle was a single) goes on as a single.
            mode == 0 -> upstream.flatMap { next(apply(function, it)) }
            mode == 1 -> upstream.map { apply(function, it) }
            mode == 2 -> upstream.onErrorResumeNext { Single.wrap(apply(function, it) as SingleSource<Any>) }
            else -> throw IllegalArgumentException("Unknown mode $mode")
        }
        chained.subscribe(observer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun next(step: Any?): Single<Any> =
        if (step is io.reactivex.rxjava3.core.MaybeSource<*>) io.reactivex.rxjava3.core.Maybe.wrap(step as io.reactivex.rxjava3.core.MaybeSource<Any>).toSingle()
        else Single.wrap(step as SingleSource<Any>)

    /** The chain's outcome as a maybe (the form the reservation steps hand on). */
    fun asResult(): io.reactivex.rxjava3.core.Maybe<Any> = toMaybe()

    /** The next step of the chain once this one has its value: [function] gives the single to go on with (mode 0). */
    fun then(function: Any): FlatMapSingle = FlatMapSingle(this, function, 0)

    companion object {
        /** An action, also one given as a Kotlin function of no argument (a final action); else null. */
        private fun asAction(function: Any): Action? =
            function as? Action ?: (function as? Function0<*>)?.let { f -> Action { f() } }

        /** A consumer that is no function as well (those map or resume as functions). */
        private fun isLookOn(function: Any?): Boolean =
            function is io.reactivex.rxjava3.functions.Consumer<*> &&
                function !is io.reactivex.rxjava3.functions.Function<*, *> &&
                function !is io.reactivex.functions.Function<*, *> &&
                function !is Function1<*, *>

        /** Calls a one-argument function of any of the kinds the app hands in. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun apply(function: Any?, value: Any): Any = when (function) {
            is io.reactivex.rxjava3.functions.Function<*, *> ->
                (function as io.reactivex.rxjava3.functions.Function<Any, Any>).apply(value)
            is io.reactivex.functions.Function<*, *> ->
                (function as io.reactivex.functions.Function<Any, Any>).apply(value)
            is Function1<*, *> -> (function as Function1<Any, Any>).invoke(value)
            else -> throw IllegalArgumentException("Not a function: $function")
        }
    }

    /** This step's outcome as a stream (toFlowable), for the steps that repeat or split it. */
    fun toStream(): io.reactivex.rxjava3.core.Flowable<Any> = toFlowable()

    /** This step as a plain Single (the remote command screens hand it on in that form). */
    fun asSingle(): Single<Any> = this
}

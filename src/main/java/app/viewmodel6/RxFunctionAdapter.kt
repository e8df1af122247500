package app.viewmodel6

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * Hands a Kotlin function to RxJava as a Function, a Consumer or a Predicate. The function is run
 * on every item with the item as it comes; kind only tells the call sites apart.
 */
class RxFunctionAdapter(function: Function1<*, *>, val kind: Int) :
    Function<Any, Any>, Consumer<Any>, Predicate<Any>, androidx.lifecycle.Observer<Any?> {

    /** Some call sites give the kind first. */
    constructor(kind: Int, function: Function1<*, *>) : this(function, kind)

    /** A request's error step: the failure goes on as the single that fails with [errorMapper]'s error for it. */
    constructor(errorMapper: app.net.error.ErrorMapper, kind: Int) :
        this({ error: Any? -> errorMapper.toSingleDefault(error as Throwable) }, kind)

    @Suppress("UNCHECKED_CAST")
    val function: (Any?) -> Any? = function as (Any?) -> Any?

    /** RxJava carries no nulls, so the function must return a value. */
    override fun apply(t: Any): Any = function(t)!!

    override fun accept(t: Any) {
        function(t)
    }

    /** As a LiveData observer (a row's switch): each value goes to the function. */
    override fun onChanged(value: Any?) {
        function(value)
    }

    /** The function must return a Boolean here, or the cast throws inside the filter. */
    override fun test(t: Any): Boolean = function(t) as Boolean
}

/** The view-models of this package name the same adapter in several ways. */
typealias RxFunction = RxFunctionAdapter
typealias RxFunctionWrapper = RxFunctionAdapter
typealias FunctionAdapter = RxFunctionAdapter
typealias ResultMapper = RxFunctionAdapter
typealias PushNotificationCallback = RxFunctionAdapter
typealias Function1Adapter = RxFunctionAdapter
typealias NaviFunctionAdapter = RxFunctionAdapter
typealias ResultAdapter = RxFunctionAdapter
typealias ChangeListener = RxFunctionAdapter

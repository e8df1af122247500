package hmns.global.mobile.special.vehiclereport

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A flatMap step given as one of the app's untyped step functions (the report screens' chains):
 * the step's result is the single the chain goes on with.
 */
@Suppress("UNCHECKED_CAST")
internal fun Single<*>.flatMap(step: Function<*, *>): Single<Any> =
    (this as Single<Any>).flatMap { value ->
        Single.wrap((step as Function<Any, Any>).apply(value) as SingleSource<Any>)
    }

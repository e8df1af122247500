package app.functions

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A flatMap step that goes on with the value it captured once the previous step has finished,
 * whatever that step gave: kind 29 the daily trip whose trips were mapped in place, kind 27 the
 * climate setting read before the stored one.
 */
class CapturingFunction(val kind: Int, private val captured: Any) : Function<Any, SingleSource<Any>> {
    override fun apply(ignored: Any): SingleSource<Any> = Single.just(captured)
}

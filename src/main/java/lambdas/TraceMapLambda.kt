package lambdas

import hmns.global.server.model.trace.VehicleTraceLocation
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * The live trace's points as a stream (kind 0): each point comes after the time the vehicle took
 * to reach it, so the points are replayed at the pace they were driven.
 */
class TraceMapLambda(val kind: Int) : Function<Any, Publisher<Any>> {

    override fun apply(value: Any): Publisher<Any> {
        val point = value as VehicleTraceLocation
        return Flowable.just<Any>(point).delay(Math.max(0, point.travelTimeInMs).toLong(), TimeUnit.MILLISECONDS)
    }
}

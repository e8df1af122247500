package app.rxbridge

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import org.reactivestreams.Publisher

/** Holds a request back until the connection check has given its first answer, then runs it. */
class MaybeSwitchFunction(private val connection: Publisher<*>) : SingleTransformer<Any, Any> {
    override fun apply(upstream: Single<Any>): SingleSource<Any> = upstream.delaySubscription(connection)
}

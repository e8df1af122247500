package D5

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/**
 * The connection check of the MQTT steps. As a stream it gives the connection's answers; as the
 * retry handler of a request (F_2.k) each failure waits for the next answer and the request runs
 * again.
 */
class i_2(private val connection: Publisher<*>) : Ba.AppFlowable<Any>(), Fa.AppFunction<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        (connection as Publisher<Any>).subscribe(subscriber)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(errors: Any): Any = (errors as Ba.AppFlowable<Any>).f<Any> { connection as Publisher<Any> }
}

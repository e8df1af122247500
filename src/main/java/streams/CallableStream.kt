package streams

import io.reactivex.rxjava3.core.Maybe
import org.reactivestreams.Subscriber
import tasks.StreamTask
import java.util.concurrent.Callable

/** A stream of the one value the Callable returns on subscribe (a database query); none when it returns null (no row). */
class CallableStream(private val callable: Callable<*>) : StreamTask() {
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        Maybe.fromCallable<Any> { callable.call() }.toFlowable().subscribe(subscriber)
    }
}

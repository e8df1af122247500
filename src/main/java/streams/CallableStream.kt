package streams

import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Subscriber
import tasks.StreamTask
import java.util.concurrent.Callable

/** A stream of the one value the Callable returns on subscribe (a database query). */
class CallableStream(private val callable: Callable<*>) : StreamTask() {
    override fun subscribeActual(subscriber: Subscriber<in Any>) {
        Flowable.fromCallable { callable.call() as Any }.subscribe(subscriber)
    }
}

package flow

import disposable.CompositeDisposable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import observers.ResultObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** The table observers of the app config: a failing query flow resumes with the error action's flow. */
class ErrorResumeSourceTest {

    @Test
    fun failingFlowResumesWithTheFallbackAndReachesTheObserver() {
        val values = ArrayList<Any>()
        val errors = ArrayList<Throwable>()
        val source = Flowable.just<Any>("row").concatWith(Flowable.error(IOException("db closed")))
        val resumed = ErrorResumeSource(source) { e -> Flowable.just<Any>("fallback: ${e.message}") }
        val observer = ResultObserver(Consumer { values.add(it) }, Consumer { errors.add(it) })
        val bag = CompositeDisposable(0)
        resumed.subscribe(observer)
        bag.add(observer)
        assertEquals(listOf("row", "fallback: db closed"), values)
        assertTrue(errors.isEmpty())

        bag.dispose()
        assertTrue(observer.isDisposed)
    }

    @Test
    fun errorsWithoutFallbackAndFromTheConsumerGoToOnError() {
        val errors = ArrayList<Throwable>()
        val failing = ErrorResumeSource(Flowable.error(IOException("x"))) { e -> Flowable.error(IllegalStateException(e)) }
        failing.subscribe(ResultObserver(Consumer { }, Consumer { errors.add(it) }))
        assertTrue(errors.single() is IllegalStateException)

        val observer = ResultObserver(Consumer { throw IllegalArgumentException("bad row") }, Consumer { errors.add(it) })
        Flowable.just<Any>(1, 2).subscribe(observer)
        assertTrue(errors[1] is IllegalArgumentException)
        // The observer stops after the consumer failed.
        assertEquals(2, errors.size)
        assertTrue(observer.isDisposed)
    }
}

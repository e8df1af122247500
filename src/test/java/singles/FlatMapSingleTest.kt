package singles

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import operators.SingleActionOperator
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

/** The request chains of the repositories: map the response, then map errors to the app's own. */
class FlatMapSingleTest {

    private val parse = Function<Any, Any> { (it as String).length }
    private val mapError = Function<Any, Any> { e -> Single.error<Any>(IllegalStateException("mapped: " + (e as Throwable).message)) }

    @Test
    fun responseIsMappedThenChainedAndErrorsAreMapped() {
        val mapped = FlatMapSingle(Single.just("body"), parse, 1)
        val chained = FlatMapSingle(mapped, { n: Any -> Single.just((n as Int) * 10) }, 0)
        FlatMapSingle(chained, mapError, 2).test().assertValue(40)

        FlatMapSingle(FlatMapSingle(Single.error<String>(IOException("timeout")), parse, 1), mapError, 2)
            .test()
            .assertError { it is IllegalStateException && it.message == "mapped: timeout" }

        // An error resume may also recover with a value.
        FlatMapSingle(Single.error<String>(IOException()), Function<Any, Any> { Single.just("cached") }, 2)
            .test().assertValue("cached")
    }

    @Test
    fun finallyActionRunsOnceAfterSuccessOrError() {
        var runs = 0
        SingleActionOperator(4, Single.just("video"), { runs++ }).test().assertValue("video")
        assertEquals(1, runs)
        FinallySingle(4, Single.error<Any>(IOException()), { runs++ }).test().assertError(IOException::class.java)
        assertEquals(2, runs)
    }

    @Test
    fun databaseLookupFallsBackToTheServerWhenEmpty() {
        val fromServer = Single.just<Any>("server")
        maybes.PoiSourceSubscribe(1, io.reactivex.rxjava3.core.Maybe.just("db"), fromServer).test().assertValue("db")
        maybes.PoiSourceSubscribe(1, io.reactivex.rxjava3.core.Maybe.empty<Any>(), fromServer).test().assertValue("server")
        maybes.PoiSourceSubscribe(1, io.reactivex.rxjava3.core.Maybe.empty<Any>(), IllegalStateException("no profile"))
            .test().assertError(IllegalStateException::class.java)

        var closed = 0
        maybes.PoiSourceSubscribe(4, Single.just("x")) { closed++ }.test().assertValue("x")
        assertEquals(1, closed)
    }
}

package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

/** Save and clear flows: a value becomes a completable step, the dialog closes on either outcome. */
class CompletableChainTest {

    @Test
    fun valueStepRunsThenTheFinalActionOnSuccessAndError() {
        val saved = ArrayList<Any>()
        var dismissed = 0
        val save = CompletableChain(5, Single.just("settings"), Function<Any, Any> { v -> Completable.fromAction { saved.add(v) } })
        CompletableChain(1, CompletableChain(save, Schedulers.trampoline(), 1), Runnable { dismissed++ }).test().assertComplete()
        assertEquals(listOf<Any>("settings"), saved)
        assertEquals(1, dismissed)

        val failing = CompletableChain(5, Single.error<Any>(IOException()), Function<Any, Any> { Completable.complete() })
        CompletableChain(1, failing, { dismissed++ }).test().assertError(IOException::class.java)
        assertEquals(2, dismissed)
    }

    @Test
    fun taskStepCompletesAfterRunning() {
        var cleaned = false
        CompletableChain(CompletableChain(2, Runnable { cleaned = true })).test().assertComplete()
        assertEquals(true, cleaned)
    }
}

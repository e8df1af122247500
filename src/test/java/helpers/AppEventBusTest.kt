package helpers

import org.junit.Assert.assertEquals
import org.junit.Test

class AppEventBusTest {

    @Test
    fun postedEventsReachEverySubscriberInOrder() {
        AppEventBus.post("before anyone listens")
        val first = AppEventBus.events.test()
        val second = AppEventBus.events.ofType(Int::class.javaObjectType).test()
        AppEventBus.post(1)
        AppEventBus.post("two")
        AppEventBus.post(3)
        first.assertValues(1, "two", 3)
        second.assertValues(1, 3)

        second.dispose()
        AppEventBus.post(4)
        assertEquals(4, first.values().last())
        assertEquals(2, second.values().size)
        first.dispose()
    }
}

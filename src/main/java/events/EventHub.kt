package events

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app-wide hub the tab screens register their refresh observer on while their view lives
 * (register in onViewCreated, unregister in onDestroyView).
 */
class EventHub private constructor() {

    private val observers = CopyOnWriteArraySet<Any>()

    fun register(observer: Any) {
        observers.add(observer)
    }

    fun unregister(observer: Any) {
        observers.remove(observer)
    }

    companion object {
        @JvmStatic
        val instance = EventHub()
    }
}

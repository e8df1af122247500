package app.task

import app.mqtt.BaseViewModel
import java.util.concurrent.Callable

/** A value made when the stream that holds it is subscribed. Kind 3: the MQTT tear-down steps, in the order they run. */
class PendingTask(val kind: Int) : Callable<Any> {
    override fun call(): Any = when (kind) {
        3 -> BaseViewModel.values()
        else -> throw IllegalArgumentException("Unknown pending task kind $kind")
    }
}

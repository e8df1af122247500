package util.random

import java.util.Random

/** Per-thread storage; kind 0 gives each thread its own java.util.Random. */
class ConsumerCallback(private val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = when (kind) {
        0 -> Random()
        else -> null
    }
}

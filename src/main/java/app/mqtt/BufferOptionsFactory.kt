/*
 * Builds MQTT client settings on `invoke`. Kind 0 returns a Paho disconnected-buffer
 * configuration, and any other kind logs a debug message and returns `Unit`. The two companion
 * instances fix those two kinds.
 */
package app.mqtt

import app.logDebug
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions

class BufferOptionsFactory(arity: Int, val kind: Int) : kotlin.jvm.internal.Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> DisconnectedBufferOptions().apply {
                this.isBufferEnabled = true
                // Up to 100 messages are buffered while offline, are kept only in memory, and the
                // oldest is not dropped when the buffer is full.
                this.bufferSize = 100
                this.isPersistBuffer = false
                this.isDeleteOldestMessages = false
            }
            else -> {
                logDebug ("startWaitingCarStatusFinishResponse error")
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val BUFFER_OPTIONS = BufferOptionsFactory(0, 0)

        @JvmField
        val ERROR_LOGGER = BufferOptionsFactory(0, 1)
    }
}

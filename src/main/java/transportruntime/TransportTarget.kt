package transportruntime

import transport.TransportPriority

/** Where and how urgently events go: the backend name, its extras and the priority. */
class TransportTarget(
    @JvmField val backend: String,
    @JvmField val extras: ByteArray?,
    @JvmField val priority: TransportPriority
) {

    class Builder {
        private var backend: String? = null
        var extras: ByteArray? = null
        var priority: TransportPriority? = null

        fun setBackend(name: String?): Builder {
            backend = name ?: throw NullPointerException("Null backendName")
            return this
        }

        fun build(): TransportTarget {
            val missing = buildString {
                if (backend == null) append(" backendName")
                if (priority == null) append(" priority")
            }
            check(missing.isEmpty()) { "Missing required properties:$missing" }
            return TransportTarget(backend!!, extras, priority!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder().apply { priority = TransportPriority.DEFAULT }
    }
}

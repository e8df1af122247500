package eventstore

/**
 * One logged event as it is stored and uploaded: the transport it goes through, when it happened
 * (wall clock and uptime), the encoded payload, an optional product code and its metadata
 * (name/value pairs kept in event_metadata).
 */
class EventRecord(
    val transportName: String,
    val eventMillis: Long,
    val uptimeMillis: Long,
    val payloadEncoding: String?,
    val payload: ByteArray,
    val code: Int?,
    val metadata: Map<String, String>
) {
    fun toBuilder(): Builder = Builder(this)

    class Builder(private val base: EventRecord) {
        private val metadata = LinkedHashMap(base.metadata)

        fun addMetadata(name: String, value: String): Builder {
            metadata[name] = value
            return this
        }

        fun build(): EventRecord = EventRecord(
            base.transportName, base.eventMillis, base.uptimeMillis, base.payloadEncoding, base.payload,
            base.code, metadata
        )
    }
}

package transportruntime

/** Builds the record of one event to send; transport name, payload and both times are required. */
class EventRecordBuilder {
    var metadata: MutableMap<String, String>? = null
    var eventMillis: Long? = null
    var uptimeMillis: Long? = null
    var transportName: String? = null
    var encodedPayload: EncodedPayload? = null
    var code: Int? = null

    /** One event ready to send. */
    class Record(
        @JvmField val transportName: String,
        @JvmField val encodedPayload: EncodedPayload,
        @JvmField val eventMillis: Long,
        @JvmField val uptimeMillis: Long,
        @JvmField val code: Int?,
        @JvmField val metadata: Map<String, String>
    )

    fun build(): Record {
        val missing = buildString {
            if (transportName == null) append(" transportName")
            if (encodedPayload == null) append(" encodedPayload")
            if (eventMillis == null) append(" eventMillis")
            if (uptimeMillis == null) append(" uptimeMillis")
            if (metadata == null) append(" autoMetadata")
        }
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return Record(transportName!!, encodedPayload!!, eventMillis!!, uptimeMillis!!, code, metadata!!)
    }
}

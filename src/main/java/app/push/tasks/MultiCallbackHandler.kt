package app.push.tasks

import android.database.Cursor
import eventstore.DatabaseFunction
import eventstore.EventRecord
import eventstore.EventStore
import eventstore.StoredEvent
import transport.EventContext
import java.io.ByteArrayOutputStream

/**
 * Reads query results of the event store. Kind 3: each row of an events query (_id,
 * transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline) becomes a
 * StoredEvent of the given context, added to events; a payload not kept inline is read from its
 * chunks in event_payloads.
 */
class MultiCallbackHandler(
    private val kind: Int,
    private val store: EventStore,
    private val events: MutableList<StoredEvent>,
    private val context: EventContext
) : DatabaseFunction {

    override fun apply(input: Any?): Any? {
        when (kind) {
            3 -> {
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val inline = cursor.getInt(7) != 0
                    val payload = if (inline) cursor.getBlob(5) else readChunks(id)
                    val record = EventRecord(
                        cursor.getString(1),
                        cursor.getLong(2),
                        cursor.getLong(3),
                        cursor.getString(4),
                        payload,
                        if (cursor.isNull(6)) null else cursor.getInt(6),
                        emptyMap()
                    )
                    events.add(StoredEvent(id, context, record))
                }
                return null
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    private fun readChunks(eventId: Long): ByteArray {
        val out = ByteArrayOutputStream()
        val cursor = store.database().query(
            "event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(eventId.toString()),
            null, null, "sequence_num"
        )
        EventStore.readCursor(cursor, object : DatabaseFunction {
            override fun apply(input: Any?): Any? {
                val rows = input as Cursor
                while (rows.moveToNext()) out.write(rows.getBlob(0))
                return null
            }
        })
        return out.toByteArray()
    }
}

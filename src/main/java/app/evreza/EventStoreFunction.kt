package app.evreza

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import eventstore.DatabaseFunction
import eventstore.EventStore
import runtime.TransportContextValue
import transport.SendPriority

/**
 * Work on the open event database, chosen by [kind]. Kind 28 lists the transport contexts that
 * still have stored events (each once), so the uploader can schedule a send for each of them.
 */
class EventStoreFunction(private val kind: Int) : R1.h_2<Any?, Any?>, DatabaseFunction {

    override fun apply(value: Any?): Any? = when (kind) {
        28 -> {
            val database = value as SQLiteDatabase
            val cursor = database.rawQuery(
                "SELECT DISTINCT t._id, t.backend_name, t.priority, t.extras " +
                    "FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf<String>()
            )
            EventStore.readCursor(cursor, object : DatabaseFunction {
                override fun apply(input: Any?): Any? {
                    val rows = input as android.database.Cursor
                    val contexts = ArrayList<TransportContextValue>()
                    while (rows.moveToNext()) {
                        val priorities = SendPriority.values()
                        val priority = priorities.getOrElse(rows.getInt(2)) { SendPriority.DEFAULT }
                        val extras = if (rows.isNull(3)) null else Base64.decode(rows.getString(3), Base64.DEFAULT)
                        contexts.add(TransportContextValue(rows.getString(1), extras, priority))
                    }
                    return contexts
                }
            })
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}

package listener

import android.database.Cursor
import app.evreza.e
import app.evreza.lastMetricsUploadMs
import metrics.DropReason

/**
 * Reads a cursor into a value. Kind 4 reads the rows (log_source, reason, events_dropped_count) of the
 * dropped-event table of [store] (an EventStore) into [groups] by log source and gives the client metrics
 * (N1.a_2) of the window from the last metrics upload to now. [builder] is the caller's metrics builder,
 * kept as handed in.
 */
class CursorMapper(val kind: Int, private val store: Any?, private val groups: HashMap<Any?, Any?>, val builder: Any?) :
    R1.h_2<Any?, Any?> {

    override fun apply(value: Any?): Any? {
        val cursor = value as Cursor
        val eventStore = store as eventstore.EventStore
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0)
            val number = cursor.getInt(1)
            val reason = DropReason.values().firstOrNull { it.number == number } ?: DropReason.REASON_UNKNOWN
            @Suppress("UNCHECKED_CAST")
            val counts = groups.getOrPut(logSource) { ArrayList<N1.a_2.DroppedCount>() } as ArrayList<N1.a_2.DroppedCount>
            counts.add(N1.a_2.DroppedCount(reason, cursor.getLong(2)))
        }
        @Suppress("UNCHECKED_CAST")
        return N1.a_2(
            eventStore.lastMetricsUploadMs(),
            eventStore.e.a(),
            groups.mapKeys { it.key as String }.mapValues { it.value as List<N1.a_2.DroppedCount> }
        )
    }
}

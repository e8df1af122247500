package app.evreza

import android.database.Cursor
import eventstore.EventStore
import eventstore.WallClock

/** How old (ms) a stored event may get before clean-up drops it: 7 days. */
const val EVENT_TTL_MS = 7L * 24 * 60 * 60 * 1000

private val systemClock = WallClock { System.currentTimeMillis() }

/** The store's wall clock under its shrunk name (e.a() is the time now in ms). */
val EventStore.e: WallClock get() = systemClock

/** The store's config under its shrunk name. */
val EventStore.g: EventStore.Config get() = config

/** The age past which stored events are dropped (ms), under its shrunk name. */
val EventStore.Config.d: Long get() = EVENT_TTL_MS

/** Runs function on the store's database in one transaction, committed only when it returns; gives its result. */
fun EventStore.c(function: R1.h_2<Any?, Any?>): Any? {
    val db = database()
    db.beginTransaction()
    try {
        val result = function.apply(db)
        db.setTransactionSuccessful()
        return result
    } finally {
        db.endTransaction()
    }
}

/** Makes the table that holds when the dropped-event counts were last uploaded, started at the time now. */
fun EventStore.ensureMetricsState() {
    val db = database()
    db.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)")
    db.execSQL(
        "INSERT INTO global_log_event_state SELECT ? WHERE NOT EXISTS (SELECT 1 FROM global_log_event_state)",
        arrayOf<Any>(e.a())
    )
}

/** The start of the current metrics window: when the dropped-event counts were last uploaded (ms). */
fun EventStore.lastMetricsUploadMs(): Long {
    ensureMetricsState()
    return EventStore.g(
        database().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf<String>()),
        R1.h_2<Any?, Any?> { cursor -> if ((cursor as Cursor).moveToNext()) cursor.getLong(0) else 0L }
    ) as Long
}

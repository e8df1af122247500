package eventstore

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64
import metrics.DropReason
import transport.EventContext

/**
 * The local store of events waiting for upload: their transport contexts, the events with their
 * payloads and metadata, and the counts of events dropped before upload (by log source and reason).
 */
class EventStore(context: Context, name: String = DB_NAME, @JvmField val config: Config = Config()) :
    SQLiteOpenHelper(context, name, null, SCHEMA_VERSION) {

    /** Store limits: how many events one load reads at most. */
    class Config(@JvmField val loadBatchSize: Int = 200)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, " +
                "priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras TEXT)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, " +
                "transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, " +
                "payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL DEFAULT 0, " +
                "payload_encoding TEXT, inline BOOLEAN NOT NULL DEFAULT 1)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, " +
                "name TEXT NOT NULL, value TEXT NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, " +
                "bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, " +
                "events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    fun database(): SQLiteDatabase = writableDatabase

    /** database() under the store's shrunk name. */
    fun a(): SQLiteDatabase = database()

    /** recordDroppedEvents under the store's shrunk name, with an Int count. */
    fun d(count: Int, reason: DropReason, logSource: String) = recordDroppedEvents(count.toLong(), reason, logSource)

    /** Adds count to the events dropped from logSource for reason. */
    fun recordDroppedEvents(count: Long, reason: DropReason, logSource: String) {
        val db = database()
        db.beginTransaction()
        try {
            val args = arrayOf(logSource, reason.number.toString())
            val updated = db.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? " +
                    "WHERE log_source = ? AND reason = ?"
            ).use { it.run {
                bindLong(1, count)
                bindString(2, args[0])
                bindString(3, args[1])
                executeUpdateDelete()
            } }
            if (updated == 0) {
                val values = ContentValues()
                values.put("log_source", logSource)
                values.put("reason", reason.number)
                values.put("events_dropped_count", count)
                db.insert("log_event_dropped", null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        const val DB_NAME = "com.google.android.datatransport.events"
        const val SCHEMA_VERSION = 1

        /** The row id of the stored transport context matching context, or null when there is none. */
        @JvmStatic
        fun findContextId(db: SQLiteDatabase, context: EventContext): Long? {
            val selection = StringBuilder("backend_name = ? and priority = ?")
            val args = ArrayList<String>()
            args.add(context.backendName ?: "")
            args.add((context.priority?.ordinal ?: 0).toString())
            val extras = context.extras
            if (extras != null) {
                selection.append(" and extras = ?")
                args.add(Base64.encodeToString(extras, Base64.DEFAULT))
            } else {
                selection.append(" and extras is null")
            }
            return readCursor(
                db.query("transport_contexts", arrayOf("_id"), selection.toString(), args.toTypedArray(), null, null, null),
                object : DatabaseFunction {
                    override fun apply(input: Any?): Any? {
                        val cursor = input as Cursor
                        return if (cursor.moveToNext()) cursor.getLong(0) else null
                    }
                }
            ) as Long?
        }

        /** Runs function on the cursor and closes the cursor afterwards; gives the function's result. */
        @JvmStatic
        fun readCursor(cursor: Cursor, function: DatabaseFunction): Any? {
            try {
                return function.apply(cursor)
            } finally {
                cursor.close()
            }
        }

        /** readCursor for a step given as R1.h_2: runs it on the cursor, then closes the cursor. */
        @JvmStatic
        fun g(cursor: Cursor, function: R1.h_2<Any?, Any?>): Any? {
            try {
                return function.apply(cursor)
            } finally {
                cursor.close()
            }
        }

        /** The ids as an SQL list: 4, 7 and 9 give "(4,7,9)". */
        @JvmStatic
        fun toIdList(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")
    }
}

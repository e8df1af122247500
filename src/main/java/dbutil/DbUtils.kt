package dbutil

import android.database.Cursor
import hmns.global.mobile.repositories.AppDatabase

/** Runs a DAO's query on the app database (off the main thread, as the database requires). */
object DbUtils {
    @JvmStatic
    fun query(database: AppDatabase, query: q0.m_2): Cursor = database.query(query, null)
}

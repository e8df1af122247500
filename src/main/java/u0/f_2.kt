package u0

/** A query with its bound arguments: the app's name for SQLite's SupportSQLiteQuery. */
typealias f_2 = androidx.sqlite.db.SupportSQLiteQuery

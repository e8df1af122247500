package u0

/** Opens the app database: the app's name for SQLite's SupportSQLiteOpenHelper. */
typealias d_2 = androidx.sqlite.db.SupportSQLiteOpenHelper

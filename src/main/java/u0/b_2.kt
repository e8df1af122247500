package u0

/** How to open the database (context, name, callback): SupportSQLiteOpenHelper.Configuration. */
typealias b_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration

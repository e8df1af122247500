package b4

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A fixed SQL statement with no bind arguments (Room's invalidation-log query); the work is done by
 * androidx.sqlite's SimpleSQLiteQuery. kind is kept as the caller passes it and changes nothing.
 */
class f_2(sql: String, val kind: Int) : SupportSQLiteQuery by SimpleSQLiteQuery(sql)

package storage

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** An open helper that closes the database after it has been idle for a while. */
interface ClosingHelper : SupportSQLiteOpenHelper

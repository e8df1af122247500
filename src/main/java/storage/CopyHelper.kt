package storage

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** An open helper that copies a packaged database file in place before the first open. */
interface CopyHelper : SupportSQLiteOpenHelper

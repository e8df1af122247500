package H6

/** The open database a helper keeps in its holder array (path, isOpen, attachedDbs, close). */
typealias c_2 = androidx.sqlite.db.SupportSQLiteDatabase

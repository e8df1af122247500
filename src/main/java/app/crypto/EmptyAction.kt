package app.crypto

import db.SupportDatabase
import net.sqlcipher.database.SQLiteDatabase

/**
 * An open SQLCipher connection as the app's [SupportDatabase] (what [SafeOpenHelper] hands to the
 * Room callbacks): every call goes to the SQLCipher database, which is itself a
 * SupportSQLiteDatabase.
 */
class EmptyAction(private val database: SQLiteDatabase) : SupportDatabase, androidx.sqlite.db.SupportSQLiteDatabase by database

package db;

/** An open database connection: SQLite's SupportSQLiteDatabase under the name the encrypted helper uses. */
public interface SupportDatabase extends androidx.sqlite.db.SupportSQLiteDatabase {
}

package db;

/** The statement an entity adapter binds a row into: SQLite's SupportSQLiteStatement under the app's name. */
public interface g extends androidx.sqlite.db.SupportSQLiteStatement {
}

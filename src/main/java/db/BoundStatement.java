package db;

/** A shared statement the repositories acquire, bind and run: SQLite's SupportSQLiteStatement under the app's name. */
public interface BoundStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}

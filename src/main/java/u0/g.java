package u0;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled statement of the app database, as the DAO adapters hand it out. */
public interface g extends SupportSQLiteStatement {
}

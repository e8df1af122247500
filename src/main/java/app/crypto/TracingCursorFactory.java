/*
 * Builds SQLCipher cursors after letting a SupportQuery bind its arguments directly into each
 * query.
 */
package app.crypto;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteCursor;
import net.sqlcipher.database.SQLiteCursorDriver;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQuery;

import db.SupportQuery;

public final class TracingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportQuery listener;

    public TracingCursorFactory(SupportQuery listener) {
        this.listener = listener;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        StatementBinder binder = new StatementBinder(query);
        // The listener binds through a forwarding StatementBinder, so its values land in this
        // query before the cursor is returned.
        listener.bindTo(binder);
        return new SQLiteCursor(db, masterQuery, editTable, query);
    }
}

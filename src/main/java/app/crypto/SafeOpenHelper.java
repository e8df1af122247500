/*
 * Adapts SQLCipher's open-helper lifecycle to an OpenHelperCallback, passing each hook a cached
 * EmptyAction wrapper instead of the raw database. The wrapper lives in a one-slot array shared
 * with the factory: getConnection fills the slot and close empties it. openWritable and the
 * upgrade and downgrade hooks share the upgrading flag, so after a schema change the database is
 * closed and reopened before the callback's onOpen runs.
 */
package app.crypto;

import app.core.holder.CheckedChangeListener;
import app.support2.TaggedHolder;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import db.SupportDatabase;
import app.options.SafeOptions;
import app.helper.OpenHelperCallback;

/*
 * An extension to {@link SQLiteOpenHelper} that knows how to work with our
 * SQLCipher-based database implementation.
 */
public final class SafeOpenHelper extends SQLiteOpenHelper {
    public final EmptyAction[] connections;
    public volatile OpenHelperCallback options;
    public volatile boolean upgrading;

    public SafeOpenHelper(Context context, String dbName, EmptyAction[] connections, OpenHelperCallback options, SafeOptions cursorFactory) {
        super(context, dbName, null, options.version, new CheckedChangeListener(4, cursorFactory), new TaggedHolder(4, connections, options));
        this.connections = connections;
        this.options = options;
    }

    public final synchronized EmptyAction getConnection(SQLiteDatabase connection) {
        // Later calls return this first wrapper, even for a different database object, until close
        // clears the slot.
        if (connections[0] == null) connections[0] = new EmptyAction(connection);

        return connections[0];
    }

    public final synchronized SupportDatabase openWritable(byte[] passphrase) {
        // Reset before each open; onUpgrade or onDowngrade sets it during the call below.
        upgrading = false;
        SQLiteDatabase db = super.getWritableDatabase(passphrase);

        if (upgrading) {
            // Closing clears the cached wrapper, so the reopen runs onOpen on a new connection;
            // the recursion stops once an open needs no version change.
            close();
            return openWritable(passphrase);
        }

        return getConnection(db);
    }

    @Override
    public final synchronized void close() {
        super.close();
        connections[0] = null;
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        options.onConfigure(getConnection(db));
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        options.onCreate(getConnection(db));
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgrading = true;
        options.onDowngrade(getConnection(db), oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // Skipped during an open that upgraded or downgraded, because openWritable then reopens
        // and this hook runs again.
        if (!upgrading) {
            options.onOpen(getConnection(db));
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgrading = true;
        options.onUpgrade(getConnection(db), oldVersion, newVersion);
    }
}

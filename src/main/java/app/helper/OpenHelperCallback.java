package app.helper;

import db.SupportDatabase;

/**
 * What the encrypted open helper is told while it opens the database: the schema version it
 * expects, and the configure, create, upgrade, downgrade and open steps (as SQLite's
 * SupportSQLiteOpenHelper.Callback). A downgrade fails unless the subclass handles it.
 */
public abstract class OpenHelperCallback {
    public final int version;

    protected OpenHelperCallback(int version) {
        this.version = version;
    }

    public void onConfigure(SupportDatabase db) {
    }

    public abstract void onCreate(SupportDatabase db);

    public abstract void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);

    public void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(SupportDatabase db) {
    }
}

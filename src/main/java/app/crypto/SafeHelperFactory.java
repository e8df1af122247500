/*
 * Opens an SQLCipher database with a caller-supplied passphrase and returns the helper's wrapped
 * connection. The constructor loads the native libraries and builds one SafeOpenHelper.
 * getWritableDatabase delegates to that helper and, when the options ask for it, zeroes the
 * caller's passphrase array in place after a successful open. The three public methods all lock
 * the factory, so opens, write-ahead-logging changes and closes from different threads run one at
 * a time.
 */
package app.crypto;

import android.content.Context;

import java.util.Arrays;

import net.sqlcipher.database.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import db.OpenHelper;
import db.SupportDatabase;
import app.options.SafeOptions;
import app.helper.OpenHelperCallback;

/**
 * An OpenHelper that knows how to open encrypted databases. This class
 * is used in the same way as other {@link OpenHelper}s, but just like a
 * regular SQLiteOpenHelper, the database object it returns has been opened or
 * created, and is thus ready to read/write queries immediately.
 */
public final class SafeHelperFactory implements OpenHelper {
    public final SafeOpenHelper helper;
    public final boolean clearPassphrase;
    /**
     * Kept by reference and not copied, so zeroing it below also wipes the caller's array.
     */
    public final byte[] passphrase;

    public SafeHelperFactory(Context context, String path, OpenHelperCallback callback, byte[] passPhrase, SafeOptions cursorFactory) {
        // Runs before the helper is built, so the native SQLCipher code is loaded before any
        // database call.
        SQLiteDatabase.loadLibs(context);
        this.passphrase = passPhrase;
        this.clearPassphrase = cursorFactory.clearPassphrase;
        // The one-element array is the helper's wrapper cache; it starts empty and is filled on
        // the first open.
        this.helper = new SafeOpenHelper(context, path, new EmptyAction[]{null}, callback, cursorFactory);
    }

    @Override
    public final synchronized SupportDatabase getWritableDatabase() {
        SupportDatabase result;
        try {
            result = helper.openWritable(passphrase);
        } catch (SQLiteException e) {
            // A null passphrase skips this check and rethrows the original error; a zero-length
            // array counts as cleared, because the loop never runs and empty stays true.
            if (passphrase != null) {
                boolean empty = true;
                for (byte b : passphrase) {
                    if (b != 0) {
                        empty = false;
                        break;
                    }
                }
                if (empty)
                    throw new IllegalStateException("The passphrase appears to be cleared. This " +
                            "happens by" + "default the first time you use the factory to open a " +
                            "database, so we can remove the" + "cleartext passphrase from memory. " +
                            "If you close the database yourself, please use a" + "fresh " +
                            "SafeHelperFactory to reopen it. If something else (e.g., Room) closed the" +
                            "database, and you cannot control that, use SafeHelperFactory.Options to " +
                            "opt out of" + "the automatic password clearing step. See the project " +
                            "README for more information.");
            }
            throw e;
        }
        // Runs only after a successful open; a failed open leaves the array as it was, so the
        // check above can still inspect it.
        if (clearPassphrase && passphrase != null) Arrays.fill(passphrase, (byte) 0);
        return result;
    }

    @Override
    public final synchronized void setWriteAheadLoggingEnabled(boolean z) {
        helper.setWriteAheadLoggingEnabled(z);
    }

    @Override
    public final synchronized void close() {
        helper.close();
    }
}

/*
 * Implements BindableProgram by either recording bound values by index or passing them straight to
 * a SQLCipher program, chosen once by the constructor. SafeStatement and TracingCursorFactory use
 * the forwarding form.
 */
package app.crypto;

import android.util.SparseArray;

import net.sqlcipher.database.SQLiteProgram;

import db.BindableProgram;

// Mode 0 collects bound arguments into a SparseArray, mode 1 forwards them to a SQLCipher program.
public class StatementBinder implements BindableProgram {
    /**
     * In mode 0 this must hold a SparseArray<Object> before any bind or close; the no-argument
     * constructor leaves it null, and a bind would then throw NullPointerException.
     */
    public Object target;
    /**
     * Any value other than 0 takes the forwarding branch; the constructors only ever set 0 or 1.
     */
    public final int mode;

    public StatementBinder() {
        this.mode = 0;
    }

    public StatementBinder(SQLiteProgram statement) {
        this.mode = 1;
        this.target = statement;
    }

    @Override public final void bindDouble(int i, double v)  {
        switch (mode) {
            case 0: ((SparseArray<Object>)target).put(i, Double.valueOf(v)); break;
            default:  ((SQLiteProgram)target).bindDouble(i, v); break;
        }
    }
    @Override public final void bindNull(int i) {
        switch (mode) {
            // Stores an explicit null under the index; binding the same index again replaces the
            // earlier value.
            case 0: ((SparseArray<Object>)target).put(i, null); break;
            default: ((SQLiteProgram)target).bindNull(i); break;
        }
    }
    @Override public final void bindLong(int i, long v) {
        switch (mode) {
            case 0: ((SparseArray<Object>)target).put(i, Long.valueOf(v)); break;
            default: ((SQLiteProgram)target).bindLong(i, v); break;
        }
    }

    @Override public final void bindBlob(int i, byte[] v) {
        switch (mode) {
            case 0: ((SparseArray<Object>)target).put(i, v); break;
            default: ((SQLiteProgram)target).bindBlob(i, v); break;
        }
    }
    @Override public final void bindString(int i, String v) {
        switch (mode) {
            case 0: ((SparseArray<Object>)target).put(i, v); break;
            default: ((SQLiteProgram)target).bindString(i, v); break;
        }
    }

    @Override public final void close() {
        switch (mode) {
            case 0: ((SparseArray<Object>)target).clear(); break;
            default: ((SQLiteProgram)target).close(); break;
        }
    }
}

package app.core.holder;

import app.options.SafeOptions;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * Listener whose kind says which job it does for its target. Kind 0 is the process-wide instance
 * of EvreZaSdkUtils.getInstance, whose target holds the application context; kind 4 is the
 * encrypted database's key hook, whose target is the SafeOptions it was opened with (its SQL runs
 * before and after the key is set). The listener kinds of the binding classes are still to be
 * written by the part that owns it.
 */
public class CheckedChangeListener implements SQLiteDatabaseHook {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void preKey(SQLiteDatabase database) {
        String sql = ((SafeOptions) this.target).preKeySql;
        if (sql != null) {
            database.rawExecSQL(sql);
        }
    }

    @Override
    public void postKey(SQLiteDatabase database) {
        String sql = ((SafeOptions) this.target).postKeySql;
        if (sql != null) {
            database.rawExecSQL(sql);
        }
    }
}

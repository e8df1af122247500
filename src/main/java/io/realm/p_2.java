package io.realm;

import androidx.sqlite.db.SupportSQLiteStatement;

import hmns.global.mobile.repositories.AppDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One SQL statement of the app database (its text from e()), compiled once and handed out again
 * while no other caller holds it. a() takes the statement and i() gives it back; a caller that
 * finds it taken gets a freshly compiled one of its own.
 */
public abstract class p_2 {
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private final AppDatabase database;
    private volatile SupportSQLiteStatement statement;

    public p_2(AppDatabase database) {
        this.database = database;
    }

    /** The SQL text of the statement. */
    public abstract String e();

    private SupportSQLiteStatement compile() {
        database.assertNotMainThread();
        return database.getOpenHelper().getWritableDatabase().compileStatement(e());
    }

    public SupportSQLiteStatement a() {
        database.assertNotMainThread();
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                statement = compile();
            }
            return statement;
        }
        return compile();
    }

    /** Gives back a statement taken with a(); its bindings are kept until the next bind. */
    public void i(SupportSQLiteStatement released) {
        if (released == statement) {
            inUse.set(false);
        }
    }

    /** Takes the statement (a), under Room's name. */
    public SupportSQLiteStatement acquire() {
        return a();
    }

    /** Gives back a statement taken with acquire (i), under Room's name. */
    public void release(SupportSQLiteStatement released) {
        i(released);
    }

    /** The SQL text of the statement (e), under Room's name. */
    public String createQuery() {
        return e();
    }

    /** The database the statement is compiled on. */
    public AppDatabase getDatabase() {
        return database;
    }
}

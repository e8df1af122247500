package app.crypto;

import net.sqlcipher.database.SQLiteStatement;

import db.WritableStatement;

/*
 * An extension to {@link StatementBinder} that provides access to the
 * lower-level SQLCipher-based statement execution mechanism.
 */
public final class SafeStatement extends StatementBinder implements WritableStatement {
    /**
     * This is the same object as the inherited target, kept with its SQLiteStatement type for the
     * execute calls.
     */
    public final SQLiteStatement statement;

    public SafeStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}

package q0;

import androidx.sqlite.db.SupportSQLiteStatement;
import hmns.global.mobile.repositories.AppDatabase;
import java.io.IOException;

/**
 * The shared statement of a DAO that deletes or updates one entity: l binds the entity into the statement
 * taken with a() (and given back with i()).
 */
public abstract class EntityStatementAdapter extends io.realm.p_2 {

    public EntityStatementAdapter(AppDatabase database) {
        super(database);
    }

    /** Binds the key (and values) of entity into statement. */
    public abstract void l(u0.g statement, Object entity);

    @Override
    public u0.g a() {
        return new Statement(super.a());
    }

    @Override
    public void i(SupportSQLiteStatement released) {
        super.i(released instanceof Statement ? ((Statement) released).delegate : released);
    }

    private static final class Statement implements u0.g {
        final SupportSQLiteStatement delegate;

        Statement(SupportSQLiteStatement delegate) {
            this.delegate = delegate;
        }

        @Override public void execute() { delegate.execute(); }
        @Override public int executeUpdateDelete() { return delegate.executeUpdateDelete(); }
        @Override public long executeInsert() { return delegate.executeInsert(); }
        @Override public long simpleQueryForLong() { return delegate.simpleQueryForLong(); }
        @Override public String simpleQueryForString() { return delegate.simpleQueryForString(); }
        @Override public void bindNull(int index) { delegate.bindNull(index); }
        @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }
        @Override public void bindString(int index, String value) { delegate.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { delegate.bindBlob(index, value); }
        @Override public void clearBindings() { delegate.clearBindings(); }
        @Override public void close() throws IOException { delegate.close(); }
    }
}

package q0;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.Arrays;

/**
 * A SQL query with its bound arguments (1-based, as SQLite numbers them), handed to the database
 * as a SupportSQLiteQuery. d() makes one for a statement with the given number of arguments.
 */
public final class m_2 implements SupportSQLiteQuery, SupportSQLiteProgram {

    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    private final String sql;
    private final int argCount;
    private final int[] types;
    private final Object[] values;

    private m_2(int argCount, String sql) {
        this.argCount = argCount;
        this.sql = sql;
        this.types = new int[argCount + 1];
        this.values = new Object[argCount + 1];
    }

    public static m_2 d(int argCount, String sql) {
        return new m_2(argCount, sql);
    }

    /** The name the DAOs acquire a query under: the same as d. */
    public static m_2 acquire(int argCount, String sql) {
        return d(argCount, sql);
    }

    /** The SQL text. */
    public String a() {
        return sql;
    }

    /** Releases the query: its bound values are dropped. */
    public void e() {
        clearBindings();
    }

    /** The name the DAOs release a query under: the same as e. */
    public void release() {
        e();
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int index = 1; index <= argCount; index++) {
            switch (types[index]) {
                case LONG:
                    statement.bindLong(index, (Long) values[index]);
                    break;
                case DOUBLE:
                    statement.bindDouble(index, (Double) values[index]);
                    break;
                case STRING:
                    statement.bindString(index, (String) values[index]);
                    break;
                case BLOB:
                    statement.bindBlob(index, (byte[]) values[index]);
                    break;
                default:
                    statement.bindNull(index);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        types[index] = NULL;
        values[index] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        types[index] = LONG;
        values[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        types[index] = DOUBLE;
        values[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        types[index] = STRING;
        values[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        types[index] = BLOB;
        values[index] = value;
    }

    @Override
    public void clearBindings() {
        Arrays.fill(types, NULL);
        Arrays.fill(values, null);
    }

    @Override
    public void close() {
    }
}

package db;

import java.io.Closeable;

/** Takes a statement's arguments by 1-based index; close() releases what holds them. */
public interface BindableProgram extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    @Override
    void close();
}

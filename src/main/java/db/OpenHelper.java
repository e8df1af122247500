package db;

/** Opens the app database and hands out its writable connection; close() closes it. */
public interface OpenHelper {
    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();
}

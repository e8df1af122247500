package db;

/** A compiled insert, update or delete with its arguments bound. */
public interface WritableStatement extends BindableProgram {
    /** The row id of the inserted row, or -1 when nothing was inserted. */
    long executeInsert();

    /** The number of rows changed. */
    int executeUpdateDelete();
}

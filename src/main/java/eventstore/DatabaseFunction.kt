package eventstore

/** Work done on the open event database (the SQLiteDatabase is the input); gives the work's result. */
interface DatabaseFunction {
    fun apply(input: Any?): Any?
}

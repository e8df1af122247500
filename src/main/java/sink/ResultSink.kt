package sink

/** Where results are written; flush() writes out what is pending. */
interface ResultSink {
    fun flush()
}

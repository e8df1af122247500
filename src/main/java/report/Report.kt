package report

/** A crash report waiting to be sent; remove() deletes it once sent or discarded. */
interface Report {
    fun remove()
}

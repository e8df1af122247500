package report

import java.io.File

/** A crash report waiting to be sent; remove() deletes it once sent or discarded. */
interface Report {
    /** 0 for a crash report of a session, 1 for a native crash report. */
    val type: Int

    /** The files the report is made of. */
    fun files(): Array<File>

    fun remove()
}

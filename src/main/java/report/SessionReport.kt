package report

import java.io.File

/** A crash report of a session, kept in one file, with the headers it is sent with. */
class SessionReport(@JvmField val file: File, @JvmField val customHeaders: Map<String, String>) : Report {
    override val type: Int get() = 0

    override fun files(): Array<File> = arrayOf(file)

    override fun remove() {
        file.delete()
    }
}

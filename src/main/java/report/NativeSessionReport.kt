package report

import java.io.File

/** A native crash report: a folder of files of one session. */
class NativeSessionReport(@JvmField val folder: File) : Report {
    override fun remove() {
        folder.deleteRecursively()
    }
}

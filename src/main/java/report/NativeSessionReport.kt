package report

import java.io.File

/** A native crash report: a folder of files of one session. */
class NativeSessionReport(@JvmField val folder: File) : Report {
    override val type: Int get() = 1

    override fun files(): Array<File> = folder.listFiles() ?: arrayOf()

    override fun remove() {
        folder.deleteRecursively()
    }
}

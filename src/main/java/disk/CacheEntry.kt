package disk

import java.io.File

/**
 * One key of a FileCache: valueCount values, each a file. While an editor writes them they go to
 * the files "<key>.<i>.tmp"; a committed edit moves them to "<key>.<i>" (cleanFiles).
 */
class CacheEntry(val key: String, directory: File, valueCount: Int) {
    @JvmField
    val files: Array<File> = Array(valueCount) { File(directory, "$key.$it.tmp") }

    @JvmField
    val cleanFiles: Array<File> = Array(valueCount) { File(directory, "$key.$it") }

    /** The editor writing this entry now, or null. */
    @JvmField
    var currentEditor: Any? = null

    /** Set once an edit has been committed, so the clean files can be read. */
    @JvmField
    var readable: Boolean = false
}

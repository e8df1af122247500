package filters

import java.io.File
import java.io.FilenameFilter

/** Accepts the files whose name starts with [prefix] (copies of a native library). [kind] tells uses apart. */
class LibraryFileFilter(private val kind: Int, private val prefix: String) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = name.startsWith(prefix)
}

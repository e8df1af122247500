package fileutil

import java.io.File

/** Deletes the file at [path] when there is one; a null path or a missing file does nothing. */
fun deleteFileIfExists(path: String?) {
    if (path == null) return
    val file = File(path)
    if (file.exists()) {
        file.delete()
    }
}

package util

import android.content.Context
import java.io.File

/** The names of the files in the SVM log directory that are not PNG images, in name order. */
fun listNonPngFiles(context: Context?, settings: O8.LogSettings): List<String> {
    val dir = File(settings.getLogDirectory(requireNotNull(context)))
    return (dir.list() ?: emptyArray())
        .filter { !it.endsWith(".png", ignoreCase = true) }
        .sorted()
}

package util

import android.content.Context
import java.io.File

/**
 * The names of the SVM image captures (the files of the cache directory, where the status tab's capture keeps each
 * one, that are not PNG images), in name order.
 */
fun listNonPngFiles(context: Context?, settings: O8.LogSettings): List<String> {
    val dir = File(settings.getCacheDirectory(requireNotNull(context)))
    return (dir.list() ?: emptyArray())
        .filter { !it.endsWith(".png", ignoreCase = true) }
        .sorted()
}

/*
 * Serialises an SVM coordinate message to JSON and writes it to a new file, returning the file
 * name. The file goes in the cache folder for kind 0 and in the log folder for any other kind. It
 * is a function over log settings, so it can be mapped onto a settings source.
 */
package app.di

import O8.LogSettings
import Y4.JsonConverter
import app.AppUtils
import hmns.global.server.model.svm.SDMPollCoordiSvmMsg
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

class JsonFileWriter(
    private val cache: SvmImageCache,
    private val msg: SDMPollCoordiSvmMsg,
    private val kind: Int,
) : (LogSettings) -> String {

    override fun invoke(path: LogSettings): String {
        val context = cache.app
        val json = JsonConverter().toJson(msg)
        val dirPath = when (kind) {
            0 -> path.getCacheDirectory(context)
            else -> path.getLogDirectory(context)
        }
        val dir = File(dirPath)
        if (!dir.exists()) dir.mkdirs()
        // Create unique svm data file
        var i = 0
        while (true) {
            val name = AppUtils.timestampName(i++)
            val f = File(dir, name)
            if (!f.exists()) {
                try {
                    BufferedWriter(FileWriter(f)).use { writer -> writer.write(json) }
                } catch (e: Exception) {
                    // A failed write deletes the partly written file before rethrowing, so no
                    // half-written file is left under that name.
                    f.delete()
                    throw e
                }
                return name
            }
        }
    }
}

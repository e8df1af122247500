package reportfiles

import java.io.File
import java.io.IOException

/** The report files waiting to be sent, one file per report in [directory]. */
class ReportFileStore(@JvmField val directory: File) {

    /** The stored report files, oldest name first; none when the directory does not exist. */
    fun listReports(): List<File> = directory.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()

    fun deleteReport(fileName: String) {
        File(directory, fileName).delete()
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readText(file: File): String = file.readText(Charsets.UTF_8)
    }
}

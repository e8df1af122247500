package reportfiles

import java.io.File

/** The folders where crash report files wait to be sent. */
class ReportFiles(private val folders: List<File>) {
    /** Every file in those folders. */
    fun allFiles(): List<File> = folders.flatMap { it.listFiles()?.toList() ?: emptyList() }
}

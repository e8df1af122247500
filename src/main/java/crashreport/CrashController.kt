package crashreport

import com.google.android.gms.tasks.TaskCompletionSource
import reportfiles.ReportFiles
import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.Executor

/**
 * The crash reporter's controller: the folder its report files lie in, the provider that loads
 * them, the executor sending them, and the two promises the send flow resolves (reports handled,
 * permission to send).
 */
class CrashController(
    filesDir: File,
    @JvmField val reportLoader: ReportLoader,
    @JvmField val executors: Executors
) {
    @JvmField val fileStore = FileStore(filesDir)
    @JvmField val reportStore = ReportStore(ReportFiles(listOf(File(filesDir, "reports"), File(filesDir, "priority-reports"))))
    @JvmField val unsentReportsHandled = TaskCompletionSource<Any?>()
    @JvmField val dataCollection = DataCollection()

    /** The crash report files directly in the files folder; null when it cannot be read. */
    fun listCrashFiles(): Array<File>? = fileStore.filesDir().listFiles(ReportFilters.reportFilter)

    /** The files of the files folder that the filter accepts; none when it cannot be read. */
    fun listFiles(filter: FilenameFilter): Array<File> = fileStore.filesDir().listFiles(filter) ?: arrayOf()

    class FileStore(private val dir: File) {
        fun filesDir(): File = dir
    }

    class ReportStore(@JvmField val files: ReportFiles)

    /** Resolved once the user allows sending the collected reports. */
    class DataCollection {
        @JvmField val sendPermission = TaskCompletionSource<Any?>()
    }

    /** Holds what loads the reports (the report provider). */
    class ReportLoader(@JvmField val provider: Any?)

    class Executors(@JvmField val executor: Executor)
}

package crashreport

import java.io.FilenameFilter

/** Picks the crash report files of a folder. */
object ReportFilters {
    @JvmField
    val reportFilter: FilenameFilter = FilenameFilter { _, name -> name.endsWith(".cls") }
}

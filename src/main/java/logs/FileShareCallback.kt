package logs

import hmns.global.ui.pages.main.more.log.UxLogFileShareFragment
import java.io.File

/**
 * The log file share page's one-shot events, each handed to its hook: 0 the file list changed,
 * 1 a file was picked (the event carries the File), 2 sharing was asked for.
 */
class FileShareCallback(private val fragment: UxLogFileShareFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.onFileListChanged()
            1 -> fragment.onFileSelected(value as File)
            else -> fragment.onShareRequested()
        }
    }
}

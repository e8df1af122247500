package viewmodels

import app.AppUtils
import camstate.DownloadFileItem
import io.reactivex.rxjava3.functions.Action

/**
 * Run once the dash cam confirmed deleting the recordings of [deleted]: the deleted files are
 * logged ([remaining] is what the caller keeps afterwards, empty after a delete from the player).
 */
class DeleteCompleteAction(val remaining: List<Any>, val deleted: List<DownloadFileItem>) : Action {
    override fun run() {
        for (item in deleted) {
            AppUtils.logDebug("ZalvoNo record deleted: front=${item.frontFileId} rear=${item.rearFileId} type=${item.recordType}")
        }
        AppUtils.logDebug("ZalvoNo delete complete: ${deleted.size} deleted, ${remaining.size} left")
    }
}

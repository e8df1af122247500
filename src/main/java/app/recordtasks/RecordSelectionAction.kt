package app.recordtasks

import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoFragment
import io.reactivex.rxjava3.functions.Action

/**
 * Runs when every saved record of the list has been looked up (kind 1): the media viewer opens on
 * the whole list with the tapped [record] selected. [frontRecords] and [rearRecords] are the
 * lookups' results, filled by RecordListCallback kind 7.
 */
class RecordSelectionAction(
    private val fragment: ZalvoNoSavedVideoFragment,
    private val record: LocalRecordItem,
    private val records: List<LocalRecordItem>,
    private val frontRecords: List<LocalRecordItem>,
    private val rearRecords: List<LocalRecordItem>,
    private val kind: Int,
) : Action {

    override fun run() {
        val activity = fragment.activity ?: return
        if (records.isEmpty()) return
        activity.runOnUiThread {
            val intent = fragment.zalvoNoViewModel.createViewerIntent(activity, ArrayList(records))
            intent.putExtra("SELECTED_ITEM_INDEX", records.indexOf(record).coerceAtLeast(0))
            fragment.startActivity(intent)
        }
    }
}

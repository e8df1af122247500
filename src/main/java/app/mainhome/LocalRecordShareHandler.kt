/*
 * Wraps one LocalRecordItem in a one-element list and starts the activity whose intent the
 * fragment's zalvoNoViewModel builds from that list and the fragment's context.
 */
package app.mainhome

import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import hmns.global.mobile.pages.main.MainStatusFragment
import kotlin.jvm.internal.Lambda

// Opens the record viewer for a single local record.
class LocalRecordShareHandler(val fragment: MainStatusFragment) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A null argument or any other type fails this cast and throws, so callers must pass a
        // LocalRecordItem.
        val localRecordItem = p1 as LocalRecordItem
        val records = ArrayList<LocalRecordItem>()
        records.add(localRecordItem)
        val zalvoNoRecordViewModel = fragment.zalvoNoViewModel
        val context = fragment.requireContext()
        fragment.startActivity(
            zalvoNoRecordViewModel.createViewerIntent(
                context,
                records,
            )
        )
        return Unit
    }
}

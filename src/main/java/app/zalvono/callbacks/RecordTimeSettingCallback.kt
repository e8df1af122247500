/*
 * Builds a result handler for the record-time setting fragment: kind 0 posts the setting info and
 * a time range built from it, and other kinds hand the Throwable to c_2.i0.
 */
package app.zalvono.callbacks

import app.zalvono.events.EventRecordTimeRange
import app.zalvono.events.UxZalvoNoSettingInfo
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.zalvono.ZalvoNoRecordTimeSettingFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoRecordTimeSettingFragment

fun RecordTimeSettingCallback(
    fragment: ZalvoNoRecordTimeSettingFragment,
    kind: Int
) = result@{ result: Any? ->
    when (kind) {
        0 -> {
            val info = result as UxZalvoNoSettingInfo?
            val timeFragment: UxZalvoNoRecordTimeSettingFragment = fragment
            timeFragment.viewModel.settingInfo.j(info)
            // A null info has already been posted to settingInfo when !! throws here, which leaves
            // timeRange unchanged.
            val checkedInfo = info!!
            val timeRange = timeFragment.viewModel.timeRange
            val afterTime = checkedInfo.rcdEvtAfterTime
            val beforeTime = checkedInfo.rcdEvtBeforeTime
            // EventRecordTimeRange takes the before time first, the reverse of the order of the
            // reads above.
            timeRange.j(EventRecordTimeRange(beforeTime, afterTime))
            return@result
        }

        else -> {
            val error = result as Throwable
            c_2.i0(fragment, error, null)
            return@result
        }
    }
}

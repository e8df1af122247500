/*
 * Applies one value to a PeldeZaLiveTrackingShareFragment, chosen by index: 0 removes a share
 * entry at a position, 1 shows an entry, 2 reports failure, and any other index reports start.
 */
package app.diff

import hmns.global.ui.pages.main.map.livetracking.PeldeZaLiveTrackingShareFragment
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo

/**
 * Callbacks bound to a [PeldeZaLiveTrackingShareFragment]; [index] selects which one runs.
 */
class FragmentCallback(val fragment: PeldeZaLiveTrackingShareFragment, val index: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val index = (value as Number).toInt()
                // The removal edits a copy that is then assigned back. A null list stays null, and
                // a position outside the list throws.
                val list1 = fragment.viewModel.shareInfoList.value?.toMutableList()
                list1?.removeAt(index)
                fragment.viewModel.shareInfoList.value = list1
            }
            1 -> {
                val info = value as VehicleTraceShareInfo
                fragment.showShareInfo(info)
            }
            2 -> fragment.onShareFailed()
            else -> fragment.onShareStarted()
        }
    }
}

/*
 * Callback for ZalvoNoParkingRecordSettingFragment. Case 0 passes a possibly null
 * UxZalvoNoSettingInfo to the view model's settingInfo through j. Every other case hands the
 * Throwable, with the fragment, to c_2.i0.
 */
package app.zalvono.callbacks

import app.zalvono.events.UxZalvoNoSettingInfo
import hmns.global.mobile.pages.zalvono.ZalvoNoParkingRecordSettingFragment

class ParkingSettingHandler(
    private val parkingFragment: ZalvoNoParkingRecordSettingFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The nullable cast lets a null setting through instead of throwing.
                val info = p1 as UxZalvoNoSettingInfo?
                parkingFragment.viewModel.settingInfo.j(info)
            }
            1 -> com.bumptech.glide.c_2.i0(parkingFragment, p1 as Throwable, null)
            else -> com.bumptech.glide.c_2.i0(parkingFragment, p1 as Throwable, null)
        }
    }
}

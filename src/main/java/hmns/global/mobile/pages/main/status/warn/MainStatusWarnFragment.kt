/*
 * Builds the warning screen's data from the seven MixedFlags values when the view is created.
 * contactsLiveData.j gets a WarnStatus holding all seven flags, but only if at least one flag is
 * true; otherwise it gets null. messageLiveData.j gets one WarnItem for each true flag, in a fixed
 * order. Every flag is compared with == true, so a null flag counts the same as false.
 */
package hmns.global.mobile.pages.main.status.warn

import android.os.Bundle
import android.view.View
import hmns.global.ui.pages.main.status.warn.UxMainStatusWarnFragment
import app.mainstatus.WarnStatus
import app.mainstatus.WarnType
import app.emergency.state.EmergencyContactStateViewModel
import statuswarn.WarnItem
import app.charge.MixedFlags

class MainStatusWarnFragment : UxMainStatusWarnFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Warn alarms
        viewModel.contactsLiveData.j(
            if (MixedFlags.isOn == true || MixedFlags.isOff == true || MixedFlags.isLinked == true || MixedFlags.isShared == true
                || MixedFlags.isPinned == true || MixedFlags.isHidden == true || MixedFlags.isLocked == true
            ) {
                // The raw flag values are passed on, so null and false flags stay distinct inside
                // the WarnStatus.
                WarnStatus(
                    MixedFlags.isOn,
                    MixedFlags.isOff,
                    MixedFlags.isLinked,
                    MixedFlags.isShared,
                    MixedFlags.isPinned,
                    MixedFlags.isHidden,
                    MixedFlags.isLocked,
                )
            } else null
        )

        // The list follows the flag order. For example, with only isOff and isLocked true it holds
        // EngineOil then Tire. With no flag true it is an empty list, not null.
        viewModel.messageLiveData.j(ArrayList<WarnItem>().apply {
            if (MixedFlags.isOn == true) add(WarnItem().apply {
                type = WarnType.BreakOil
            })
            if (MixedFlags.isOff == true) add(WarnItem().apply {
                type = WarnType.EngineOil
            })
            if (MixedFlags.isLinked == true) add(WarnItem().apply {
                type = WarnType.BatteryFuel
            })
            if (MixedFlags.isShared == true) add(WarnItem().apply {
                type = WarnType.GasolineFuel
            })
            if (MixedFlags.isPinned == true) add(WarnItem().apply {
                type = WarnType.Washer
            })
            if (MixedFlags.isHidden == true) add(WarnItem().apply {
                type = WarnType.Lamp
            })
            if (MixedFlags.isLocked == true) add(WarnItem().apply {
                type = WarnType.Tire
            })
        })
    }

}

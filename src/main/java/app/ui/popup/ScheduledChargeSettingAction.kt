/*
 * Two callbacks for the scheduled charge setting screen, chosen by kind: kind 0 checks the edited
 * schedule and applies it, and any other kind resets the screen's settings.
 */
package app.ui.popup

import android.support.v4.media.session.h_2
import androidx.databinding.ObservableInt
import app.remote.model.ScheduledChargeItem
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledChargeSettingEv5Fragment
import kotlin.jvm.internal.Lambda

class ScheduledChargeSettingAction(
    val fragment: UxMainRemoteScheduledChargeSettingEv5Fragment,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The !! throws if no schedule is loaded. When start and stop hold the same value,
                // ItemAction.SameStartAndEndTime goes to h_2.H and nothing is applied. Otherwise
                // an off-peak type of 0 is first set to 1, then applySettings runs.
                val setting =
                    fragment.viewModel.chargeSettingsData.d()!! as ScheduledChargeItem
                if (setting.startTime.e == setting.stopTime.e) {
                    h_2.H(
                        fragment,
                        ItemAction.SameStartAndEndTime
                    )
                } else {
                    val offPeakType: ObservableInt =
                        setting.offPeakType
                    if ((offPeakType.e) == 0) {
                        offPeakType.J(1)
                    }
                    fragment.applySettings(setting)
                }
                return Unit
            }
            else -> {
                fragment.resetSettings()
                return Unit
            }
        }
    }
}

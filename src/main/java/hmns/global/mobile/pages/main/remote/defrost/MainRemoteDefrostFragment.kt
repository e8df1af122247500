/*
 * Turns the rows of the remote defrost screen into a ClimateSetting and saves it. onViewCreated
 * loads the account info and climate settings together, stores the setting, sets defrostMode from
 * the account's control level and renders the rows. Each selection then folds the rows into flags,
 * maps them to heating codes according to defrostMode, and edits and saves that stored setting.
 * Mirror and wheel heating are sent only when the server PIN setting is on.
 */
package hmns.global.mobile.pages.main.remote.defrost

import Ba.F_2
import Ka.h_2
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.vehicle.model.ClimateSetting
import com.bumptech.glide.e_2
import app.defrost.HeatTarget
import app.defrost.Level
import app.defrost.RemoteDefrostData
import di.AppInjector
import hmns.global.ui.pages.main.remote.defrost.UxMainRemoteDefrostFragment
import app.settings.AppSettings as AppSetting
import app.viewmodel6.ReservationViewModel as RemoteViewModel
import viewmodel.VehicleViewModel

class MainRemoteDefrostFragment : UxMainRemoteDefrostFragment() {

    lateinit var vehicleViewModel: VehicleViewModel
    lateinit var remoteViewModel: RemoteViewModel
    lateinit var appSetting: AppSetting

    /**
     * Chooses which heating codes a selection produces. It is "1" until the settings load, and "1"
     * matches none of the explicit branches below, so in that mode heating1 is 0 and mirror and
     * wheel heating are null.
     */
    var defrostMode: String = "1"
    var defrostRequest: ClimateSetting? = null

    override fun onRemoteItemSelected(item: RemoteDefrostData) {
        // Selections made before the settings load are ignored, because defrostRequest is still
        // null. With a null itemList every flag keeps its default below.
        defrostRequest?.let { setting ->
            var nFrontBlower = false
            var nFrontHeating = false
            var nStringWheelLevel = Level.None
            var nStringWheelOn = false
            var nRearHeating = false

            // Later items overwrite earlier ones. Mirror and Integration share nFrontBlower,
            // and the last Integration or Wheel item sets the level.
            item.itemList?.forEach { result ->
                when (result.defrostCheckType) {
                    HeatTarget.Front -> nFrontHeating = result.onOff
                    HeatTarget.HeatWindShield -> nStringWheelOn = result.onOff
                    HeatTarget.Integration -> {
                        nFrontBlower = result.onOff
                        nStringWheelLevel = result.steeringWheelStepType
                    }
                    HeatTarget.Mirror -> nFrontBlower = result.onOff
                    HeatTarget.Wheel -> {
                        nRearHeating = result.onOff
                        nStringWheelLevel = result.steeringWheelStepType
                    }
                    else -> {}
                }
            }

            // defrost changes only when a Front item exists and is enabled. Otherwise it keeps
            // its loaded value.
            item.itemList?.find { it.defrostCheckType == HeatTarget.Front }?.apply {
                if (isEnabled) {
                    setting.defrost = nFrontHeating
                }
            }

            // Example in mode "2": Integration and Wheel both on gives 4, only Integration gives
            // 2, and only Wheel gives 3.
            setting.heating1 = when (defrostMode) {
                "0" -> if (nFrontBlower) 1 else 0
                "2" -> when {
                    nFrontBlower && nRearHeating -> 4
                    nFrontBlower -> 2
                    nRearHeating -> 3
                    else -> 0
                }
                "3" -> if (nFrontBlower) 2 else 0
                "4" -> if (nRearHeating) 3 else 0
                else -> 0
            }

            // With this setting off, both fields are cleared to null whatever the mode.
            if (appSetting.isServerPinEnabled()) {
                setting.sideRearMirrorHeating = when (defrostMode) {
                    "0", "2", "3" -> if (nFrontBlower) 1 else 0
                    else -> null
                }
                // In mode "0" the wheel level is sent when an Integration, Mirror or Wheel row is
                // on. levelToInt still returns null for Level.None, so an on row without a level
                // sends null.
                setting.wheelHeating = when (defrostMode) {
                    "0" -> if (nFrontBlower || nRearHeating) levelToInt(nStringWheelLevel) else 0
                    "2", "4" -> if (nRearHeating) levelToInt(nStringWheelLevel) else 0
                    else -> null
                }

            } else {
                setting.sideRearMirrorHeating = null
                setting.wheelHeating = null
            }

            // enabled follows the last HeatWindShield row, and is false when there is none.
            setting.enabled = nStringWheelOn
            val disposable = Ka.a_2(h_2(remoteViewModel.saveClimateInfo(setting), Ca.MainLooperSchedulers.a(), 1)).i()
            compositeDisposable.a(disposable)
        }
    }

    /**
     * Server value for the selected heat level; null when no level is set.
     */
    private fun levelToInt(level: Level): Int? {
        return when (level) {
            // Low/Mid/High and Off/Lv1/Lv2 share the codes 0, 1 and 2; None and any other level
            // give null.
            Level.Low -> 0
            Level.Mid -> 1
            Level.High -> 2
            // The steering wheel steps as the rows show them (the stored wheelHeating values).
            Level.Off -> 0
            Level.Lv1 -> 1
            Level.Lv2 -> 2
            else -> null
        }
    }

    /** Shows the defrost and heating rows of the loaded setting for the vehicle ([RemoteClimateLambda] branch 0). */
    fun onRemoteInfoUpdated(vehicle: app.vehicle.model.Vehicle2, setting: ClimateSetting) =
        app.remote.climate.RemoteClimateLambda(this, 0).invoke(android.util.Pair(vehicle, setting))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = AppInjector.get(requireContext()).appSetting as AppSetting
        vehicleViewModel = e_2.p(this, VehicleViewModel::class.java) as VehicleViewModel
        remoteViewModel = e_2.p(this, RemoteViewModel::class.java) as RemoteViewModel
        val disposable = F_2.u(
            vehicleViewModel.syncAccountInfo(),
            remoteViewModel.loadSettings(),
            { info, settings -> Pair(info, settings) }
        ).i(Ca.MainLooperSchedulers.a())
            .m({ result ->
                val (info, settings) = result
                settings.settingInfo?.let {
                    defrostRequest = it
                    // Control level 1 maps to "1", 2 maps to "2", and any other level, such as 3,
                    // maps to "0".
                    defrostMode = when (info.controlConfigLevel) {
                        1 -> "1"
                        2 -> "2"
                        else -> "0"
                    }
                    onRemoteInfoUpdated(info, it)
                }
            }, {
                // The second lambda shows the error's message as a short toast and leaves
                // defrostRequest unset.
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            })
        compositeDisposable.a(disposable)
    }
}

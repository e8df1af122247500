/*
 * Consumes the outcome of loading climate settings for one vehicle. On a ClimateSetting (kind 0)
 * it stores the setting on the fragment and, only if the supported commands include engine or
 * climate start, may pass a climate request and then passes a freshly built feature list, both
 * derived from appSetting flags and preferences. Any other kind takes a Throwable, puts the
 * vehicle's nickname in displayNameLiveData and logs the failure.
 */
package app.mainhome

import app.binding2.EvreZaSdkUtils
import climate.ClimateRequestFactory
import app.remote.command.RemoteCommandProvider
import app.remote.command.RemoteFeature
import hmns.global.mobile.pages.main.MainRemoteFragment
import app.remote.model.DeviceFeature
import app.vehicle.model.ClimateSetting
import app.vehicle.model.Vehicle2

class RemoteVehicleLambda(
    private val fragment: MainRemoteFragment,
    private val vehicle: Vehicle2,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val setting = o as ClimateSetting
                // The setting is stored before the command check, so it is kept even when no
                // climate request or feature list follows.
                fragment.settingRequest = setting

                val appSetting = fragment.appSetting
                val supported = RemoteCommandProvider.getSupportedCommands(appSetting)
                val hasEngineStart = supported.find {
                    it == RemoteFeature.REMOTE_ENGINE_START_TYPE ||
                        it == RemoteFeature.REMOTE_CLIMATE_START_TYPE
                }

                if (hasEngineStart != null) {
                    // This compares appSetting.vehicleType ignoring case, while the hold-time
                    // check below compares veh.vehicleType exactly.
                    val isEv = "EV".equals(appSetting.vehicleType, true)
                    // EV needs only the absence of manual air control; other types also need
                    // hybrid PTC or remote heat. For example, a non-EV with no manual control, no
                    // PTC and no remote heat sends no climate request.
                    val climateEnabled = if (isEv) {
                        !appSetting.isManualAirControlSupported
                    } else {
                        !appSetting.isManualAirControlSupported &&
                            (appSetting.isHybridPTC || appSetting.isRemoteHeatSupported)
                    }

                    val veh = vehicle
                    if (climateEnabled) {
                        // The stored alviFen is sent only when remote_air_control_option is 1;
                        // otherwise 1 is sent. For example, option 0 with alviFen 3 sends 1.
                        val temp = if (appSetting.prefs.getInt(
                                "remote_air_control_option",
                                0
                            ) == 1
                        ) setting.alviFen else 1
                        fragment.viewModel.climateRequestLiveData.j(
                            ClimateRequestFactory.createRequest(
                                fragment.requireContext(),
                                veh.vehicleType,
                                appSetting.temperatureUnit,
                                setting.temperatureValue,
                                temp
                            )
                        )
                    }

                    // The add order sets the list order: AirControl, Defrosting,
                    // DefrostingHeating, SeatHeating, AirPurifier, EngineStartHoldTime, each only
                    // when its condition holds.
                    fragment.viewModel.climateFeaturesLiveData.j(ArrayList<DeviceFeature>().apply {
                        val isImsSupported = appSetting.prefs.getInt("ims_option_type", 0) != 0
                        // A restricted vehicle or any nonzero ims_option_type allows seat heating,
                        // which is still left out when hybrid PTC is set.
                        val hasSeatHeat = EvreZaSdkUtils.isRestricted(veh) || isImsSupported

                        val reCtrl = appSetting.isManualAirControlSupported
                        val heating = appSetting.isHybridPTC
                        val vtype = veh.vehicleType

                        // Air control appears only for non-EV settings with remote heat and option
                        // 1. It is enabled unless alviFen is 1.
                        if (!appSetting.isManualAirControlSupported && !"EV".equals(
                                appSetting.vehicleType,
                                true
                            ) && appSetting.isRemoteHeatSupported &&
                            appSetting.prefs.getInt("remote_air_control_option", 0) == 1
                        ) {
                            add(DeviceFeature.AirControl)
                            fragment.viewModel.airControlEnabledLiveData.j(
                                setting.alviFen != 1
                            )
                        }

                        if (!reCtrl) {
                            add(DeviceFeature.Defrosting)
                        }

                        // Heat control defaults to "1", under which DefrostingHeating is never
                        // added. For example, "2" without hybrid PTC adds it.
                        val heatSetting = appSetting.prefs.getString(
                            "vehicle_remote_heat_control",
                            "1"
                        )
                        if ("1" != heatSetting && !heating) {
                            // Without manual air control, Defrosting is in the list already.
                            if (reCtrl) add(DeviceFeature.Defrosting)
                            add(DeviceFeature.DefrostingHeating)
                        }
                        if (hasSeatHeat && !heating) {
                            add(DeviceFeature.SeatHeating)
                        }
                        if (appSetting.isAirPurifierMaintenance) {
                            add(DeviceFeature.AirPurifier)
                        }

                        // EV types and hybrid PTC get the hold-time entry only when
                        // clmt_ctrl_option is 1, so the default -1 leaves it out; all other
                        // vehicles always get it.
                        if (vtype == "EV" || heating) {
                            val holdTimeFlag = appSetting.prefs.getInt(
                                "clmt_ctrl_option",
                                -1
                            )
                            if (holdTimeFlag == 1) {
                                add(DeviceFeature.EngineStartHoldTime)
                            }
                        } else {
                            add(DeviceFeature.EngineStartHoldTime)
                        }
                    })
                }
            }
            else -> {
                val throwable = o as Throwable
                // The nickname fills the display name before the failure is logged.
                fragment.viewModel.displayNameLiveData.j(vehicle.getNickname())
                app.AppUtils.logInfoException("Failed get user ID", throwable)
            }
        }
    }
}

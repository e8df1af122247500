/*
 * Shows and sends charge and discharge target levels on EV5 vehicles. On view creation it works
 * out which V2L/V2X options apply and fills the view model from the shared ChargeState reserve
 * data before running validateLevels; saving also runs validateLevels. onLevelsChanged sends both
 * levels through the shared RemoteCommandController as a two-item TargetSOC list.
 */
package hmns.global.mobile.pages.evservice

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import di.AppUtils
import app.evservice.charge.EvServiceLambda
import app.charge.ChargeState
import app.charge.RemoteCommandController
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.ev.viewmodel.VehicleType
import hmns.global.server.model.soc.ChargeTargetPayload
import hmns.global.ui.pages.evservice.UxTargetBatteryLevelSettingEv5Fragment
import app.settings.AppSettings
import app.binding2.EvreZaSdkUtils
import app.remote.model.RemoteViewModel

class TargetBatteryLevelSettingEv5Fragment : UxTargetBatteryLevelSettingEv5Fragment() {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appSetting: AppSettings
    override fun onSaveClicked() {
        validateLevels()
    }

    override fun onLevelsChanged(chargeLevel: Int, dischargeLevel: Int) {
        // Without an attached context no levels are sent.
        val context = context ?: return

        var loadingDialog = d_2.g0(this)

        RemoteCommandController.Companion.instance.showRemoteAlert(
            context,
            arrayListOf<ChargeTargetPayload.TargetSOC>(
                ChargeTargetPayload.TargetSOC().apply {
                    this.plugType = 0
                    // Plug type 0 is the charge entry; the level is divided by 10 as a float,
                    // passed to e_2.h0 and the result multiplied by 10, so a level of 85 reaches
                    // e_2.h0 as 8.5.
                    this.targetSOClevel = e_2.h0(chargeLevel/10f)*10
                },
                ChargeTargetPayload.TargetSOC().apply {
                    // The discharge entry reuses the plug type of the first reserved target with
                    // plug type 1 or 2, falling back to 1 when there is no reserve data or no such
                    // entry.
                    this.plugType = ChargeState.reserveChargeInfos?.targetSOClist?.firstOrNull { it.plugType==1||it.plugType==2 }?.plugType?:1
                    this.targetSOClevel = e_2.h0(dischargeLevel/10f)*10
                },
                ),
            EvServiceLambda(4, this),
            loadingDialog)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppUtils.getAppComponent(context).appSetting()

        val remoteViewModel = e_2.p(this, RemoteViewModel::class.java)

        // V2L/V2X options only apply when a start hour is known and the SOC setting service is enabled
        val startHour = ChargeState.reserveStartHour ?: -1
        val preferences = appSetting.preferences as SharedPreferences
        val v2lSocSetServiceOption = preferences.getInt("v2l_soc_set_service_option", -1)
        val v2lOption = preferences.getInt("v2l_option", -1)
        val v2xOption = preferences.getInt("v2x_option", -1)
        // For example, a start hour of 7 with service option 1, v2l_option 1 and v2x_option 0
        // gives V2L; a missing preference reads as -1 and counts as not enabled, and a missing
        // start hour always gives NONE.
        viewModel.vehicleType.j(
            if (startHour != -1 && v2lSocSetServiceOption == 1) {
                if (v2lOption == 1 && v2xOption == 1) {
                    VehicleType.V2L_V2X
                } else if (v2lOption == 1) {
                    VehicleType.V2L
                } else if (v2xOption == 1) {
                    VehicleType.V2X
                } else {
                    VehicleType.NONE
                }
            } else {
                VehicleType.NONE
            })

        viewModel.reserveStartHour.j(ChargeState.reserveStartHour ?: -1)

        // A missing reserve entry defaults to 100 before being passed to EvreZaSdkUtils.coerceIn
        // with bounds 50 and 100.
        viewModel.chargeLevel.j(EvreZaSdkUtils.coerceIn(ChargeState.reserveChargeInfos?.targetSOClist?.firstOrNull { it.plugType==0 }?.targetSOClevel?:100,
            50,
            100))
        // The discharge level comes from the first plug type 1 or 2 entry, the same entry whose
        // plug type onLevelsChanged reuses.
        viewModel.dischargeLevel.j(EvreZaSdkUtils.coerceIn(ChargeState.reserveChargeInfos?.targetSOClist?.firstOrNull { it.plugType==1||it.plugType==2 }?.targetSOClevel?:100,
            50,
            100))

        // validateLevels runs after the vehicle type and both levels have been handed to the view
        // model, so it sees the initial values.
        validateLevels()
    }
}

/*
 * Shows and sends charge and discharge target levels on the non-EV5 path. The payload starts as a
 * default of two targets at 100 (plug types 0 and 1) and is replaced by a ChargeTargetPayload
 * found in the arguments. onViewCreated fills the view model from it with minimum levels of 50,
 * and onLevelsChanged sends both levels through RemoteCommandController.
 */
package hmns.global.mobile.pages.evservice

import android.os.Bundle
import android.view.View
import app.evservice.charge.TargetBatteryLevelLambda
import app.charge.RemoteCommandController
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.server.model.soc.ChargeTargetPayload
import hmns.global.ui.pages.evservice.UxTargetBatteryLevelSettingFragment
import app.binding2.EvreZaSdkUtils
import app.remote.model.RemoteViewModel

class TargetBatteryLevelSettingFragment : UxTargetBatteryLevelSettingFragment() {
    /**
     * Default used when the arguments hold no payload or hold a value of another type.
     */
    var chargeTargetPayload: ChargeTargetPayload = ChargeTargetPayload().apply {
        this.targetSOClist = arrayListOf(ChargeTargetPayload.TargetSOC().apply {
            this.targetSOClevel = 100
            this.plugType = 0
        },ChargeTargetPayload.TargetSOC().apply {
            this.targetSOClevel = 100
            this.plugType = 1
        })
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
                    this.targetSOClevel = e_2.h0(chargeLevel/10f)*10
                },
                ChargeTargetPayload.TargetSOC().apply {
                    // Unlike the EV5 screen, the discharge plug type comes from this fragment's
                    // payload rather than from ChargeState; with the default payload it is 1.
                    this.plugType = chargeTargetPayload.targetSOClist.firstOrNull { it.plugType==1||it.plugType==2 }?.plugType?:1
                    this.targetSOClevel = e_2.h0(dischargeLevel/10f)*10
                },
                ),
            TargetBatteryLevelLambda(this, 2) ,
            loadingDialog)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // A serializable that is not a ChargeTargetPayload keeps the current payload instead
            // of throwing.
            it.getSerializable("EXTRA_SERIALIZABLE_CHARGE_TARGET")?.let { chargeTargetPayload = it as? ChargeTargetPayload ?: chargeTargetPayload }
        }

        val remoteViewModel = e_2.p(this, RemoteViewModel::class.java)

        // The minimum of 50 matches the lower bound passed to coerceIn for both levels.
        viewModel.chargeMinLevel.j(50)
        viewModel.chargeLevel.j(EvreZaSdkUtils.coerceIn(chargeTargetPayload.targetSOClist.firstOrNull { it.plugType==0 }?.targetSOClevel?:100,
            50,
            100))
        viewModel.dischargeMinLevel.j(50)
        // A payload with no plug type 1 or 2 entry yields 100 as the starting discharge level.
        viewModel.dischargeLevel.j(EvreZaSdkUtils.coerceIn(chargeTargetPayload.targetSOClist.firstOrNull { it.plugType==1||it.plugType==2 }?.targetSOClevel?:100,
            50,
            100))
    }
}

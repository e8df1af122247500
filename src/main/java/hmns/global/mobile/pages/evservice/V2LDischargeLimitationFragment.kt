/*
 * Handles the V2L discharge limit screen. onViewCreated reads the V2L type from the arguments,
 * fills the discharge limit and a charge target level from ChargeState, and runs
 * fetchChargeLimitInfo. onDischargeLimitChanged sends the current discharge limit through
 * RemoteCommandController as a chained remote command.
 */
package hmns.global.mobile.pages.evservice

import android.os.Bundle
import android.view.View
import app.evservice.charge.EvServiceLambda
import chain.ChainedSingle
import app.charge.ChargeState
import app.charge.RemoteCommandController
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import evmodel.V2LType
import hmns.global.ui.pages.evservice.UxV2LDischargeLimitationFragment
import app.viewmodel6.ChargeLimitAction
import app.remote.model.RemoteViewModel
import app.viewmodel6.ScopedFunctionAdapter

class V2LDischargeLimitationFragment : UxV2LDischargeLimitationFragment() {
    override fun onChargeLimitChanged() {
        // A charge limit change passes 20 as the discharge limit before fetchChargeLimitInfo runs
        // again.
        viewModel.dischargeLimit.j(20)

        fetchChargeLimitInfo()
    }

    override fun onDischargeLimitChanged() {
        val context = context ?: return

        // When the view model holds no value, -1 is sent as the limit.
        var tempValue = viewModel.dischargeLimit.d() ?: -1

        var loadingDialog = d_2.g0(this)

        val controller = RemoteCommandController.Companion.instance
        val callback = EvServiceLambda(5, this)
        val remoteViewModel = controller.remoteViewModel

        // The charge limit request runs after the preparation step of the remote command
        val commandSource = remoteViewModel.prepareRemoteCommand(context)
        // Passes 3 where the slow charger current screen passes 2, and wraps the action in
        // ScopedFunctionAdapter rather than ScopedMapper.
        val request = ScopedFunctionAdapter(ChargeLimitAction(remoteViewModel, tempValue, context, 3), 2)

        controller.showWithCallbacks(
        context,
        ChainedSingle(commandSource, request, 0),
                callback,
                null,
                loadingDialog = loadingDialog) }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val remoteViewModel = e_2.p(this, RemoteViewModel::class.java)

        arguments?.let {
            // A missing or non-V2LType value under "v2l_type" makes the non-null cast throw;
            // without any arguments the type is left as it was.
            viewModel.v2lType.j(it.getSerializable("v2l_type") as V2LType) }

        viewModel.dischargeLimit.j(ChargeState.reserveStartHour ?: -1)

        fetchChargeLimitInfo()

        // The target level is the lower of the first target with a non-zero plug type and the plug
        // type 0 target, each defaulting to 100; for example 80 and 90 give 80.
        viewModel.chargeTargetLevel.j(Math.min(ChargeState.reserveChargeInfos?.targetSOClist?.firstOrNull { it.plugType!=0 }?.targetSOClevel?:100,
            ChargeState.reserveChargeInfos?.targetSOClist?.firstOrNull { it.plugType==0 }?.targetSOClevel?:100 ))

        fetchChargeLimitInfo()
    }
}

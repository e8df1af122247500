/*
 * Sends a charge current value to the vehicle as a remote command and, when the view is created,
 * passes the reserved current state of charge to the view model's items. setCurrentAmount builds a
 * chained request from the remote view model's preparation source and a ChargeLimitAction. It then
 * hands that request to the shared RemoteCommandController together with a loading dialog and a
 * callback.
 */
package hmns.global.mobile.pages.evservice

import android.os.Bundle
import android.view.View
import di.AppUtils
import app.evservice.charge.EvServiceLambda
import chain.ChainedSingle
import app.charge.ChargeState
import app.charge.RemoteCommandController
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.ev.viewmodel.TripleLiveDataViewModel
import hmns.global.ui.pages.evservice.UxMainRemoteEvSlowChargerCurrentAmountFragment
import app.viewmodel6.ChargeLimitAction
import app.remote.model.RemoteViewModel
import app.viewmodel6.ScopedMapper

class MainRemoteEvSlowChargerCurrentAmountFragment : UxMainRemoteEvSlowChargerCurrentAmountFragment() {
    override fun setCurrentAmount(currentAmount: Int ) {
        // Without an attached context no command is built or sent.
        val context = context ?: return

        var loadingDialog = d_2.g0(this)

        val controller = RemoteCommandController.Companion.instance
        val callback = EvServiceLambda(3, this)
        val remoteViewModel = controller.remoteViewModel

        // The charge current request runs after the preparation step of the remote command
        val commandSource = remoteViewModel.prepareRemoteCommand(context)
        // ChargeLimitAction receives the requested amount and 2 here, while the discharge limit
        // screen passes 3 for its own request.
        val request = ScopedMapper(ChargeLimitAction(remoteViewModel, currentAmount, context, 2), 2)

        controller.showWithCallbacks(
            context,
            ChainedSingle(commandSource, request, 0),
            callback,
            null,
            loadingDialog = loadingDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appSettings = AppUtils.getAppComponent(context).appSetting()

        val remoteViewModel = e_2.p(this, RemoteViewModel::class.java)

        (viewModel as TripleLiveDataViewModel).items.j(ChargeState.reserveCurrentSoc)
    }
}

/*
 * Shows the standard EV service item list from MoreViewModel and reacts to a selection. Ordinal 0
 * checks the polling cooldown, then flat-maps the auth token into a remote command and sends it
 * through showWithCallbacks with an error consumer and ChargeTargetErrorLogger. Ordinal 1 calls
 * c_2.C.
 */
package hmns.global.mobile.pages.evservice

import android.os.Bundle
import android.view.View
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import di.AppUtils
import app.evservice.charge.ChargeTargetErrorLogger
import app.evservice.charge.EvServiceLambda
import app.ev.viewmodel.EvAlarmType as VehicleType2
import hmns.global.ui.pages.evservice.UxEvServiceFragment
import app.charge.RemoteCommandController
import streams.FlatMapSingle
import app.viewmodel6.ControlActionHandler
import viewmodel.MoreViewModel
import app.remote.model.RemoteViewModel
import viewmodel.RemoteViewModelFunction

class EvServiceFragment : UxEvServiceFragment() {
    /**
     * Assigned in onViewCreated before the item list is loaded from it.
     */
    lateinit var moreViewModel: MoreViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.getAppComponent(requireContext()).appSetting
        moreViewModel = e_2.p(this, MoreViewModel::class.java)

        val remoteViewModel = e_2.p(this, RemoteViewModel::class.java)
        // Reading viewModelLazy.value creates the view model on first access; its items are then
        // filled from loadEvServiceItems.
        val state = viewModelLazy.value.items
        state.j(moreViewModel.loadEvServiceItems())
    }

    /**
     * Dispatch uses the enum ordinal; any ordinal other than 0 or 1 does nothing.
     */
    override fun onItemSelected(item: VehicleType2) {
        when (item.ordinal) {
            0 -> {
                // A detached fragment returns before any dialog object is created.
                val context = context ?: return

                val dialog = d_2.g0(this)
                val controller = RemoteCommandController.instance()
                val errorReason =
                    EvServiceLambda(
                        2,
                        this
                    )
                val failConsumer = ChargeTargetErrorLogger

                // During a polling cooldown the dialog object is dismissed and no command is sent,
                // the same rule the lamp commands follow.
                if (controller.checkPollingCooldown(null)) {
                    dialog.dismiss()
                    return
                }
                val viewModel = controller.remoteViewModel
                val authToken = viewModel.authRepository.getAuthToken()
                val stopRequest = RemoteViewModelFunction(viewModel, 25)

                RemoteCommandController.showWithCallbacks(
                    controller,
                    context,
                    FlatMapSingle(authToken, ControlActionHandler(stopRequest, 3), 0).asSingle(),
                    errorReason,
                    failConsumer,
                    null,
                    dialog,
                    16
                )
            }

            1 -> c_2.C(this)
        }
    }
}

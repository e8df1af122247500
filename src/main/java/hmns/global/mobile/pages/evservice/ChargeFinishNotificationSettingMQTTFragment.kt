/*
 * Shows and sends the charge-finish alarm settings on the MQTT path. onViewCreated copies the
 * alarm mode and the 10, 20 and 30 minute flags from ChargeState into the view model.
 * onSettingChanged reads all four values back and sends them together as an AlarmSettingsRequest,
 * chained after the controller's prepared request through showWithCallbacks, with EvServiceLambda
 * handling failure.
 */
package hmns.global.mobile.pages.evservice

import android.os.Bundle
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.evservice.charge.EvServiceLambda
import hmns.global.ui.pages.evservice.UxChargeFinishNotificationSettingEv5Fragment
import app.charge.ChargeState
import app.charge.RemoteCommandController
import singles.ChainedSingle
import app.viewmodel6.AlarmSettingsRequest
import app.viewmodel6.ControlActionHandler
import app.remote.model.RemoteViewModel

class ChargeFinishNotificationSettingMQTTFragment : UxChargeFinishNotificationSettingEv5Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val remoteViewModel =
            e_2.p(
                this,
                RemoteViewModel::class.java
            )
        val state = ChargeState.loaded
        // alarmOff is true only when chargeAlarmMode is present and equals 0, so a null mode shows
        // alarms as on.
        this.viewModel.alarmOff.j(
            ChargeState.chargeAlarmMode != null && ChargeState.chargeAlarmMode!!.toInt() == 0
        )
        // Each window is checked only when its stored value is exactly 1; null or any other value
        // leaves it unchecked.
        this.viewModel.before10Min.j(
            ChargeState.alarm10Min != null && ChargeState.alarm10Min!!.toInt() == 1
        )
        this.viewModel.before20Min.j(
            ChargeState.alarm20Min != null && ChargeState.alarm20Min!!.toInt() == 1
        )
        this.viewModel.before30Min.j(
            ChargeState.alarm30Min != null && ChargeState.alarm30Min!!.toInt() == 1
        )
    }


    override fun onSettingChanged() {
        // Nothing is sent while the fragment is detached.
        val context = context ?: return
        // The != true test makes i true when alarmOff is false or null, so an unset value counts
        // as alarms on.
        val i = viewModel.alarmOff.d() != true
        // The == true tests make a null window count as off.
        val i2 = viewModel.before10Min.d() == true
        val i3 = viewModel.before20Min.d() == true
        val i4 = viewModel.before30Min.d() == true
        val glRequestManager = d_2.g0(this)
        val controller = RemoteCommandController.instance()

        val failConsumer = EvServiceLambda(0, this)
        val viewModel = controller.remoteViewModel
        val request = viewModel.prepareRequest(context)
        // All four values are sent on every change, not only the one the user touched.
        val alarmRequest =
            AlarmSettingsRequest(
                viewModel,
                i,
                i2,
                i3,
                i4,
                context
            )

        RemoteCommandController.showWithCallbacks(
            controller,
            context,
            ChainedSingle(request, ControlActionHandler(alarmRequest, 1), 0),
            failConsumer,
            null,
            null,
            glRequestManager,
            16
        )

    }
}

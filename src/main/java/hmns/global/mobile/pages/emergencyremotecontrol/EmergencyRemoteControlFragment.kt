/*
 * Builds the emergency remote-control list from two CommonUtils flags and sends lamp commands
 * through RemoteCommandController. onViewCreated registers two VehicleStatusObserver instances,
 * one with NotificationLiveData and one with VehicleCommandEventBus, and onDestroy removes the
 * same instances, so the registration and removal calls must stay paired. sendLampCommand turns
 * nullable Booleans into 1, 0 or null and chains three steps: the controller's prepared request,
 * the lamp request, then a status refresh. It passes that chain, a failure consumer and the dialog
 * object to showWithCallbacks. refreshLampItems publishes the lamp items and can send the user
 * back to the main screen when no lamp item remains.
 */
package hmns.global.mobile.pages.emergencyremotecontrol

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import di.AppUtils
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlFragment
import hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlItem
import app.lambda.NotificationLiveData
import app.ui.popup.ScheduleActionFunction
import app.charge.RemoteCommandController
import remote.VehicleCommandEventBus
import app.remotecontrol.VehicleStatusObserver
import singles.ChainedSingle
import app.support.util.CommonUtils
import viewmodel.IndexedFunction
import viewmodel.LampControlRequest
import viewmodel.RemoteViewModelFunction
import app.viewmodel6.VehicleViewModel

class EmergencyRemoteControlFragment : UxEmergencyRemoteControlFragment() {

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vehicleStatusViewModel: VehicleViewModel
    /**
     * Both listeners use the same observer class with index 0 and 1; each is added to a different
     * source and removed from that same source in onDestroy.
     */
    val statusChangeListener = VehicleStatusObserver(this, 0)
    val lampChangeListener = VehicleStatusObserver(this, 1)

    /**
     * A refresh passes false for both lamps, so the request carries 0 for both hazard and tail.
     */
    override fun onRefresh() {
        sendLampCommand(false, false)
    }

    /**
     * Dispatch uses the enum ordinal, not the position in the shown list. Ordinal 0 sends hazard
     * null with tail 0, ordinal 1 sends hazard 0 with tail null, and any other ordinal sends
     * nothing.
     */
    override fun onItemSelected(item: UxEmergencyRemoteControlItem) {
        when (item.ordinal) {
            0 -> sendLampCommand(null, false)
            1 -> sendLampCommand(false, null)
        }
    }

    override fun onDestroy() {
        // Removes the exact listener instances that onViewCreated added, before the superclass
        // tears the fragment down.
        NotificationLiveData.sInstance.i(statusChangeListener)
        VehicleCommandEventBus.bus.i(lampChangeListener)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.getAppComponent(requireContext()).appSetting
        vehicleStatusViewModel =
            e_2.p(
                this,
                VehicleViewModel::class.java
            )
        // Passing false keeps the fragment open even when neither lamp flag is set on the first
        // build.
        refreshLampItems(false)
        NotificationLiveData.sInstance.j(null)
        NotificationLiveData.sInstance.f(statusChangeListener)
        VehicleCommandEventBus.bus.f(lampChangeListener)
    }

    fun sendLampCommand(hazard: Boolean?, tail: Boolean?) {
        // A detached fragment returns here before any dialog is created or any command is sent.
        val context = context ?: return
        val dialog = d_2.g0(this)

        val controller = RemoteCommandController.instance()
        val failConsumer =
            ScheduleActionFunction(
                context,
                1
            )

        // While the controller reports a polling cooldown, the command is dropped and the dialog
        // object is dismissed right away.
        if (controller.checkPollingCooldown(null)) {
            dialog.dismiss()
            return
        }

        // Tri-state mapping: true becomes 1, false becomes 0, and null stays null. For example,
        // onItemSelected ordinal 0 gives hazardValue null and tailValue 0.
        val hazardValue = when (hazard) {
            true -> 1
            false -> 0
            else -> null
        }

        val tailValue = when (tail) {
            true -> 1
            false -> 0
            else -> null
        }


        // The view model comes from the controller singleton, not from the fragment's own view
        // models.
        val viewModel = controller.remoteViewModel
        val request = viewModel.prepareRequest(context)
        val lampRequest = LampControlRequest(viewModel, hazardValue, tailValue, context, 0)
        // The order is fixed: the prepared request runs first, then the lamp request, and the
        // status refresh is flat-mapped after both.
        val callback = ChainedSingle(request, IndexedFunction(lampRequest, 0), 0)
        val statusRefresh = RemoteViewModelFunction(viewModel, 8)

        RemoteCommandController.showWithCallbacks(
            controller,
            context,
            callback.flatMap(IndexedFunction(statusRefresh, 11)),
            failConsumer,
            null,
            null,
            dialog,
            16
        )
    }

    /**
     * canDelete only decides whether navigation may happen; the item list is published in every
     * case.
     */
    fun refreshLampItems(canDelete: Boolean) {
        val items = ArrayList<UxEmergencyRemoteControlItem>()

        // Comparing with true also treats a null flag as not set.
        if (CommonUtils.sIsInitialized == true) {
            items.add(UxEmergencyRemoteControlItem.HazardLamp)
        }

        if (CommonUtils.sIsPreloaded == true) {
            items.add(UxEmergencyRemoteControlItem.TailLamp)
        }

        viewModel.items.j(items)

        // Without any lamp item there is nothing to show here, so go back to the main screen
        if (canDelete && items.size == 0) {
            // With no attached activity there is nothing to start, so the empty list is only
            // published.
            activity?.let { activity ->
                val intent = Intent(
                    activity,
                    MainActivity::class.java
                ).apply {
                    putExtra("EXTRA_INT_TAB_INDEX", 0)
                    // CLEAR_TOP together with SINGLE_TOP makes an existing MainActivity in the
                    // task receive this intent instead of a new copy being stacked on top.
                    addFlags((android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(intent)
            }
        }
    }
}

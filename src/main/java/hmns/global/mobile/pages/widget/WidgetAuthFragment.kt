/*
 * Runs a widget request once its host activity starts: it reads the activity's intent, checks a
 * device status, and then either refreshes the car-status widget or sends a remote command.
 * WidgetSetupController holds the view model used for commands and the disposables that
 * onDestroyView clears. When a command is refused because the app moved to the background too
 * recently, the error goes to RemoteWidget as ACTION_WIDGET_ERROR so it can show the message. Most
 * paths finish the activity; the ones that return early keep it open.
 */
package hmns.global.mobile.pages.widget

import android.content.Intent
import android.os.Bundle
import app.zalvono.callbacks.CompletionAction
import app.AppUtils
import app.charge.AppHelper
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.delegates.MultiRoleHolder
import app.helpers.MultiFunction
import hmns.global.mobile.R
import hmns.global.mobile.repositories.ChargeSettings
import hmns.global.ui.common.UxBaseFragment
import app.ui.listeners.FragmentActionHandler
import app.poi.FragmentCallback
import push.ActionCallback
import app.remote.model.RemoteItem
import schedule.ActionCallback as ScheduleActionCallback
import app.widget.setup.WidgetSetupController
import app.support2.MultiTypeHolder
import app.support.util.UnitConsumerAdapter
import app.viewmodel6.DeviceViewModel

class WidgetAuthFragment : UxBaseFragment() {
    lateinit var widgetHelper: WidgetSetupController
    lateinit var biometricViewModel: DeviceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widgetHelper = WidgetSetupController().also {
            // The controller is initialized before anything else uses it; requestRemoteAction and
            // onDestroyView both read its fields.
            it.initialize(requireContext())
        }
        biometricViewModel = e_2.p(this, DeviceViewModel::class.java) as DeviceViewModel
        // The !! throws when the fragment has no activity or its activity has no intent.
        val widgetIntent = activity?.intent!!
        AppUtils.logDebug("handleIntent() called with: intent = [$widgetIntent]")

        val action = widgetIntent.action
        // Both handled actions check this Boolean first; an unauthorized request is refused before
        // any remote command is built.
        val authorized = Ka.r_2(3, biometricViewModel.loadDeviceStatus(), MultiFunction(20), null).a() as Boolean
        if (action == "action.widget.REFRESH_CAR_STATUS") {
            context?.let {
                if (!authorized) {
                    c_2.r0(this)
                    activity?.finish()
                } else if (widgetHelper.isRemoteEnabled()) {
                    d_2.c0(this, MultiRoleHolder(17, this))
                    // This return is the only path in this branch that skips a finish, so the
                    // activity stays open for the deferred step.
                    return
                } else {
                    val carStatusWidget = Intent(context, CarStatusWidget::class.java)
                    // CarStatusWidget receives the refresh directly when the remote check fails.
                    carStatusWidget.action = "ACTION_WIDGET_REFRESH_CAR_STATUS"
                    context?.sendBroadcast(carStatusWidget)
                    activity?.finish()
                }
            }
        } else if (action == "action.widget.REMOTE" && context != null) {
            if (!authorized) {
                c_2.t0(this)
                activity?.finish()
                return
            }

            // A missing extra returns here without finishing the activity.
            val commandType = widgetIntent.getStringExtra("extra.widget.remote_action_type") ?: return
            // A string that d_2.J maps to null sends no command.
            d_2.J(commandType)?.let { type ->
                if (widgetHelper.isRemoteEnabled()) {
                    d_2.c0(this, MultiTypeHolder(20, this, type))
                } else {
                    requestRemoteAction(type)
                }
            }
            return
        }

        // Any other action, and a REFRESH_CAR_STATUS request that did not return above, ends the
        // activity here.
        activity?.finish()
    }

    override fun onDestroyView() {
        widgetHelper.ready = false
        // Disposing before the replacement stops commands subscribed in requestRemoteAction;
        // initDisposables is replaced without being disposed here.
        widgetHelper.searchDisposables.dispose()
        widgetHelper.searchDisposables = Da.b_2(0)
        widgetHelper.initDisposables = Da.b_2(0)
        super.onDestroyView()
    }

    /** The widget's remote action goes on once the user is authenticated ([requestRemoteAction]). */
    fun proceedWith(type: RemoteItem) = requestRemoteAction(type)

    fun requestRemoteAction(type: RemoteItem) {
        // The seconds elapsed since AppHelper.lastTimestamp are truncated, so 2999 ms gives 2 and
        // 3000 ms gives 3; a zero timestamp counts as 4 so the check below passes.
        val seconds = AppHelper.lastTimestamp.let {
            if (it == 0L) 4 else {
                ((System.currentTimeMillis() - it) / 1000).toInt()
            }
        }

        // Under 3 seconds, including a negative value after a clock change, the command is
        // refused.
        if (seconds < 3) {
            val message = getString(R.string.app_go_background)
            val widgetIntent = Intent(context, RemoteWidget::class.java)
            widgetIntent.action = "ACTION_WIDGET_ERROR"
            widgetIntent.putExtra("error", message)
            // RemoteWidget stores this text as its error and redraws.
            context?.sendBroadcast(widgetIntent)
            activity?.finish()
            return
        }

        context?.let {
            val helper = widgetHelper
            val onSuccess = FragmentActionHandler(21, this)
            val onError = FragmentCallback(25, this, it)
            val request = when (type) {
                RemoteItem.START_ENGINE -> helper.remoteViewModel.startEngine(helper.context)
                RemoteItem.STOP_ENGINE -> helper.remoteViewModel.stopEngine(helper.context)
                RemoteItem.LOCK_DOOR -> helper.remoteViewModel.controlDoor(helper.context, 2131820550, ChargeSettings.DOOR_LOCK)
                RemoteItem.UNLOCK_DOOR -> helper.remoteViewModel.controlDoor(helper.context, 2131820551, ChargeSettings.DOOR_UNLOCK)
                RemoteItem.OPEN_WINDOW -> helper.remoteViewModel.controlWindow(helper.context, ChargeSettings.WINDOW_OPEN)
                RemoteItem.CLOSE_WINDOW -> helper.remoteViewModel.controlWindow(helper.context, ChargeSettings.WINDOW_CLOSE)
                RemoteItem.START_CHARGE -> helper.remoteViewModel.controlCharge(helper.context, ChargeSettings.CHARGE_START)
                RemoteItem.STOP_CHARGE -> helper.remoteViewModel.controlCharge(helper.context, ChargeSettings.CHARGE_STOP)
                RemoteItem.LIGHT -> helper.remoteViewModel.flashLight(helper.context)
                RemoteItem.HORN_LIGHT -> helper.remoteViewModel.hornLight(helper.context)
                RemoteItem.START_CLIMATE -> helper.remoteViewModel.startClimate(helper.context)
                RemoteItem.STOP_CLIMATE -> helper.remoteViewModel.stopClimate(helper.context)
                else -> null
            }
            // Types with no case give null, so nothing is subscribed and the activity is not
            // finished here.
            if (request != null) {
                // Observe the command result on the main thread and keep the subscription for disposal
                val observed = Ma.g(Ma.x_2(request, Ca.MainLooperSchedulers.a(), 0), CompletionAction(2), 0)
                val subscription = Ma.b_2(
                    UnitConsumerAdapter(ScheduleActionCallback(onSuccess, 13), 27),
                    UnitConsumerAdapter(ActionCallback(3, onError), 28)
                )
                observed.h(subscription)
                // Held in searchDisposables so onDestroyView cancels a command that is still
                // running.
                helper.searchDisposables.a(subscription)
            }
        }
    }
}

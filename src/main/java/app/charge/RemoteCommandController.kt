/*
 * Runs remote vehicle commands and vehicle status polling for the screens through one shared
 * controller. Each request becomes a reactive chain built from the remote view model, and its
 * results and errors go back to the caller's callbacks. initialize must run on an activity before
 * any command, because it fills the late-set view model, settings and activity fields and sets
 * isActive, which subscribeResult and startPolling check. Every command first passes
 * checkPollingCooldown and is then subscribed on the main thread through subscribeResult, whose
 * subscription joins compositeDisposable. Polling goes through startPolling and pollingDisposable
 * instead, while the controller also listens to the view model's command, status and PIN streams
 * and to the shared polling state.
 */
package app.charge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import app.actions.ActionLambda
import app.adapters.ConsumerBridge
import app.base.BaseViewState
import app.base.ExpandType
import app.base.PollingStateHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks.ActionCallback
import app.cleanup.PollingFinishAction
import app.completable.CompletableChain
import app.dispatch.ServiceBundle
import app.net.error.ServiceException
import app.filters.StatusFilter
import app.forwarding.ResultForwarder
import app.handlers.ResultHandler
import app.logging.Logger
import app.mainthread.MainThread
import app.observable.StreamOperator
import app.observers.CallbackObserver
import app.password2.PasswordGate
import app.popup.AlertDialogHelper
import app.map.actions.ConsumerAdapter
import app.popups.HomeItemPopup
import app.remote.model.RemoteItem
import app.rx.SingleSources
import app.rx.SingleTask
import app.rxfunctions.RxFunctions
import app.settings.AppSettings
import app.single.ChainedSingle
import app.single.ConsumerObserver
import app.single.FinallySingle
import app.single.ScheduledSingle
import app.state.StateLambda
import app.success.SuccessForwarder
import app.support.util.PasswordDialogCallback
import textutils.StringUtils2 as TextChecks
import app.viewmodel.ContextCommandCall
import app.viewmodel.ListCommandCall
import app.remote.model.RemoteViewModel
import app.viewmodel.RxFunctionAdapter
import app.viewmodel.RxFunctionBridge
import app.viewmodel.RxFunctionWrapper
import app.viewmodel.ScheduleCall
import app.viewmodel.StatusUpdateCall
import app.viewmodel.UserInfoViewModel
import app.viewmodel.VehicleInfoViewModel
import app.viewmodel.ViewModelCall
import app.viewmodel.ViewModelCommandCall
import app.viewmodel.ViewModelResultCall
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.repositories.ChargeSettings
import hmns.global.mobile.repositories.RemoteControlHandler
import hmns.global.mobile.repositories.ResultZipper
import hmns.global.server.model.reservation.ChargeSchedulePayload

import io.realm.internal.s_2

import java.util.ArrayList

/**
 * isPaused, isActive, compositeDisposable and pollingDisposable come from BaseViewState. The
 * companion keeps one instance, so every screen that reaches the controller through getInstance
 * shares these fields.
 */
class RemoteCommandController : BaseViewState() {

    /**
     * Filled by initialize; reading this or the other late-set fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteViewModel: RemoteViewModel
    lateinit var appSetting: AppSettings
    /**
     * Source of the charge schedule payload that startPolling sends for polling types 4 and 5.
     */
    lateinit var pollingDataUtil: ApplicationHolder
    /**
     * The activity from the latest initialize call. checkPollingCooldown shows its popups on it,
     * and the PIN dialog is placed on its current fragment, whatever context the command itself
     * was given.
     */
    lateinit var context: FragmentActivity

    companion object {

        /**
         * Volatile, so a thread that reads shared outside the lock sees an instance that another
         * thread stored.
         */
        @Volatile
        var shared: RemoteCommandController? = null

        /** The one controller the screens share, made on first use. */
        @JvmStatic
        fun getInstance(): RemoteCommandController = synchronized(this) {
            // Locking on the companion keeps two first callers from each making a controller;
            // every later call returns the stored one.
            shared ?: RemoteCommandController().also { shared = it }
        }

        /** The screens read the shared controller under these names too. */
        @get:JvmName("sharedInstance")
        val instance: RemoteCommandController
            get() = getInstance()

        /**
         * Plain-function form of the same shared instance.
         */
        fun instance(): RemoteCommandController = getInstance()

        /** The shared controller under the name the status and main screens ask for it by. */
        @JvmStatic
        fun getSharedInstance(): RemoteCommandController = getInstance()

        /** The shared controller as the push dialog runs a remote command through it. */
        @JvmStatic
        fun commandExecutor(): RemoteCommandController = getInstance()

        /** The shared controller as the POI popup reads its cooldown and view model. */
        @JvmStatic
        fun current(): RemoteCommandController = getInstance()

        /** The controller's holder (this companion) under the name the main screen reaches it by. */
        @JvmStatic
        val pollingTimer: Companion
            get() = this

        /** The screens' static form of [showWithCallbacks]; [mask] is not used. */
        @JvmStatic
        fun showWithCallbacks(
            controller: RemoteCommandController,
            activity: Context,
            receiver: io.reactivex.rxjava3.core.SingleSource<*>,
            onItemSelectCommand: Any?,
            onItemFailCommand: Any?,
            onDismiss: (() -> Unit)?,
            loadingDialog: AlertDialog?,
            mask: Int
        ) = controller.showWithCallbacks(activity, receiver, onItemSelectCommand, onItemFailCommand, onDismiss, loadingDialog)

        // The permission and location helpers ([AppHelper]'s) under the controller's name, as
        // the home tab calls them.

        /** Asks for the permissions of the given kinds; [prevCallback] runs once they are held. */
        @JvmStatic
        fun requestPermissions(
            fragment: androidx.fragment.app.Fragment,
            permissions: Array<PermissionType>,
            prevCallback: () -> Any? = {}
        ) = AppHelper.requestPermissions(fragment, permissions, prevCallback)

        /** Runs [readyAction] once the location permission, location services and a location are there. */
        @JvmStatic
        fun runWithLocation(
            activity: FragmentActivity,
            fragment: androidx.fragment.app.Fragment,
            currentLocation: android.location.Location?,
            beforeAction: (() -> Any?)?,
            readyAction: (() -> Any?)?
        ) = AppHelper.checkLocationAndRun(activity, fragment, currentLocation, beforeAction, readyAction)

        /**
         * Delegates to AppHelper, which checks the permission for the given fragment.
         */
        @JvmStatic
        fun hasLocationPermission(fragment: androidx.fragment.app.Fragment): Boolean = AppHelper.hasLocationPermission(fragment)

        /**
         * Delegates to AppHelper for the device's location setting.
         */
        @JvmStatic
        fun isLocationEnabled(context: Context): Boolean = AppHelper.isLocationEnabled(context)

        /** Whether the vehicle is an electric one (the EV screens and charging stations apply). */
        @JvmStatic
        fun isEvMode(appSetting: AppSettings): Boolean = "EV".equals(appSetting.getVehicleType(), ignoreCase = true)

        /** The screens' static form of [buildMessage]; [mask] is not used. */
        @JvmStatic
        fun buildMessage(
            controller: RemoteCommandController,
            context: Context,
            message: String,
            messageResId: Int,
            isOffVehicle: Boolean,
            offVehicleMessage: String?,
            mask: Int
        ): String = controller.buildMessage(context, message, messageResId, isOffVehicle, offVehicleMessage)
    }

    /**
     * Runs a remote command: the same as [subscribeResult], with the callbacks as the screens pass
     * them (functions of any result type).
     */
    @Suppress("UNCHECKED_CAST")
    fun showWithCallbacks(
        activity: Context,
        receiver: io.reactivex.rxjava3.core.SingleSource<*>,
        onItemSelectCommand: Any?,
        onItemFailCommand: Any? = null,
        onDismiss: (() -> Unit)? = null,
        loadingDialog: AlertDialog? = null
    ) = subscribeResult(
        activity,
        receiver,
        onItemSelectCommand as ((Any?) -> Unit)?,
        onItemFailCommand as ((Throwable) -> Unit)?,
        onDismiss,
        loadingDialog
    )

    /**
     * Builds the text of a command message. The string with id messageResId is formatted with the
     * off-vehicle text, which is offVehicleMessage when given and otherwise one of two fixed
     * strings chosen by isOffVehicle. A non-blank message goes to s_2.i with a line break between
     * it and the formatted text; a blank one goes to s_2.h without the break.
     */
    fun buildMessage(context: Context, message: String, messageResId: Int, isOffVehicle: Boolean = false, offVehicleMessage: String? = null): String {

        val offVehicleMessageDefaultString = offVehicleMessage ?: context.getString(if (isOffVehicle) 2131886458 else 2131886456)
        return if (!TextChecks.isBlank(message)) s_2.i(message, "\n", context.getString(messageResId, offVehicleMessageDefaultString))
        else s_2.h(message, context.getString(messageResId, offVehicleMessageDefaultString))
    }

    /** Polls [type] with no popup actions; [callback] gets the result the vehicle sent. */
    fun startPollingDefault(activity: FragmentActivity, type: ExpandType, callback: ((Any?) -> Any?)? = null) =
        startPolling(activity, type, negativeAction = callback?.let { result -> { value: Any? -> result(value); Unit } })

    /** [startPolling] with callbacks that give a value, which is not read. */
    @JvmName("startPollingForValues")
    fun startPolling(
        activity: FragmentActivity,
        type: ExpandType,
        positiveAction: () -> Any?,
        negativeAction: (Any?) -> Any?,
        dismissAction: () -> Any?
    ) {
        // Each wrapper calls the caller's function and drops its return value, so the values are
        // never read. The main startPolling therefore receives all three actions as present,
        // non-null functions.
        val positive: (() -> Unit)? = { positiveAction() }
        val negative: ((Any?) -> Unit)? = { value -> negativeAction(value) }
        val dismiss: (() -> Unit)? = { dismissAction() }
        startPolling(activity, type, positive, negative, dismiss)
    }

    /** [startPolling] with only the result handler (the screens' name for it). */
    fun startPolling(activity: FragmentActivity, type: ExpandType, onFailure: (Any?) -> Any?) =
        startPolling(activity, type, negativeAction = { value: Any? -> onFailure(value); Unit })

    /** Polls [type] behind its module popup: [modulePopupDefaultPrevCallback] runs on the popup's default action, [modulePopupCloseCallback] when it closes. */
    fun showModulePopup(
        activity: FragmentActivity,
        type: ExpandType,
        modulePopupDefaultPrevCallback: (() -> Unit)? = null,
        modulePopupCloseCallback: (() -> Unit)? = null
    ) = startPolling(activity, type, positiveAction = modulePopupDefaultPrevCallback, dismissAction = modulePopupCloseCallback)

    /** Polls the remote action [currentAction] the screen shows, with no popup actions. */
    fun startPollingWithAction(activity: FragmentActivity, currentAction: ExpandType) =
        startPolling(activity, currentAction)

    /**
     * Starts polling the vehicle for a remote action of kind type. The chain depends on
     * type.ordinal: 1 and 8 start from a vehicle status request, and 2 to 7 start from authorize.
     * Any other ordinal, 0 included, builds nothing, so only dismissAction runs and no popup
     * appears. positiveAction goes to the status-event subscriber, negativeAction to the success
     * path and dismissAction to the finish step.
     */
    fun startPolling(
        activity: FragmentActivity,
        type: ExpandType,
        positiveAction: (() -> Unit)? = null,
        negativeAction: ((Any?) -> Unit)? = null,
        dismissAction: (() -> Unit)? = null
    ) {
        val popup: Function1<AlertDialogHelper, Any?>
        // isPaused is set true below once a poll starts. While it stays true, every call shows
        // AlreadyPollingPopup and starts nothing.
        if (isPaused) {
            Logger.warn("Already Polling..")
            popup = AlreadyPollingPopup
        } else {
            // When the view model's polling state reports a run, no chain is built and
            // ResultHandler with dismissAction becomes the popup.
            if (!remoteViewModel.pollingState.isRunning()) {
                val function: SingleTask? = when (type.ordinal) {
                    1 -> {
                        val viewModel = remoteViewModel
                        viewModel.vehicleStatus(activity)
                    }
                    2 -> {
                        val viewModel = remoteViewModel
                        ChainedSingle(viewModel.authorize(activity), RxFunctionAdapter(ViewModelCall(viewModel, 14), 14), 0)
                            .mapResult(RxFunctionAdapter(ViewModelCall(viewModel, 15), 15))
                    }
                    3 -> {
                        val viewModel = remoteViewModel
                        val status = ChainedSingle(viewModel.authorize(activity), RxFunctionAdapter(ViewModelCall(viewModel, 17), 25), 0)
                            .mapResult(RxFunctionAdapter(ViewModelCall(viewModel, 18), 26))
                        // Type 3 adds one more stage after the two-call status chain, built on
                        // StateAction with this controller and kind 1.
                        ChainedSingle(status, StatusFunctionAdapter(StateAction(this, 1), 6), 0)
                    }
                    4, 5 -> {
                        val viewModel = remoteViewModel
                        // Types 4 and 5 read the schedule payload from pollingDataUtil when
                        // polling starts and pass it, with the activity, to ScheduleCall.
                        val schedulePayload: ChargeSchedulePayload = pollingDataUtil.schedulePayload()
                        ChainedSingle(viewModel.authorize(activity), RxFunctionAdapter(ScheduleCall(viewModel, activity, schedulePayload), 7), 0)
                            .mapResult(RxFunctionAdapter(ViewModelCall(viewModel, 29), 8))
                    }
                    6, 7 -> {
                        val viewModel = remoteViewModel
                        val status = ChainedSingle(viewModel.authorize(activity), RxFunctionAdapter(ViewModelCall(viewModel, 26), 29), 0)
                            .mapResult(RxFunctionBridge(ViewModelCall(viewModel, 27), 0))
                        ChainedSingle(status, RxFunctionBridge(ViewModelCall(viewModel, 28), 1), 0)
                    }
                    8 -> {
                        val viewModel = remoteViewModel
                        // Type 8 starts from vehicleStatus and passes its result through
                        // StatusUpdateCall.
                        ChainedSingle(viewModel.vehicleStatus(activity), RxFunctionAdapter(StatusUpdateCall(viewModel), 16), 0)
                    }
                    else -> null
                }
                if (function != null) {
                    // Even with a chain built, a controller whose isActive is false throws
                    // IllegalStateException here, before isPaused is set.
                    if (!isActive) {
                        throw IllegalStateException("The #initialize() must be called.")
                    }
                    isPaused = true
                    // One mutable int is shared by the status-event subscriber and the success
                    // forwarder. Whatever the status stream records during the poll is therefore
                    // visible when the request's result arrives.
                    val continuousStatus = kotlin.jvm.internal.Ref.IntRef()
                    // The status subscription is made before the request is subscribed, so the
                    // listener is already in place when the request goes out. It is kept in
                    // pollingDisposable, apart from the command subscriptions.
                    val pollingFlowable = remoteViewModel.statusEvents()
                        .observeOnThread(MainThread.scheduler())
                        .subscribeValues(ConsumerAdapter(RemoteSubscriber(0, continuousStatus, type, positiveAction), 6))
                    pollingDisposable.add(pollingFlowable)
                    val observed = ScheduledSingle(function, MainThread.scheduler(), 0)
                    // The finish step is handed the status subscription, this controller and
                    // dismissAction.
                    val finished = FinallySingle(observed, PollingFinishAction(4, pollingFlowable, this, dismissAction), 0)
                    // A success goes to negativeAction through SuccessForwarder, together with
                    // continuousStatus. Errors go to ActionCallback with the activity.
                    val observer = ConsumerObserver(
                        SuccessForwarder(4, negativeAction, continuousStatus),
                        ConsumerAdapter(ActionCallback(29, continuousStatus, this, activity), 7)
                    )
                    finished.subscribe(observer)
                    // The observer joins pollingDisposable beside the status subscription, so
                    // disposing that container stops both.
                    pollingDisposable.add(observer)
                } else {
                    // With no chain for this type, only the dismiss action runs, and the method
                    // returns without a popup.
                    dismissAction?.invoke()
                }
                return
            }
            popup = ResultHandler(dismissAction, 22)
        }
        // Reached only when a poll is already going, as shown by isPaused or by the view model's
        // polling state; the chosen popup is passed with the activity to h_2.G.
        android.support.v4.media.session.h_2.G(activity, popup)
    }

    /**
     * @param showPopupIfItemDefined true인 경우 item이 정의된 req별로 popup 처리
     */
    fun sendCommand(
        activity: Context,
        item: RemoteItem,
        onDismiss: (() -> Unit)? = null,
        onItemSelectCommand: ((Any?) -> Unit)? = null,
        onItemFailCommand: (() -> Unit)? = null,
        showPopupIfItemDefined: Boolean = true
    ) {
        // With showPopupIfItemDefined false, both confirmation steps are skipped and the command
        // goes straight to the cooldown check.
        if (showPopupIfItemDefined) {
            val ordinal = item.ordinal
            // Ordinal 0 asks for confirmation only when RemoteFlags.confirmRequired is true; null
            // counts as not required. Among the other items, only ordinal 16 can show a popup.
            if (ordinal != 0) {
                if (ordinal == 16) {
                    // Confirm the light and horn command unless the user chose not to see it again
                    val vehicleViewModel = VehicleInfoViewModel(activity.applicationContext as Application)
                    val userViewModel = UserInfoViewModel(activity.applicationContext as Application)
                    // The hide choice is stored per vehicle and per user. The vehicle key and the
                    // user key are fetched together, and encodeKeyTriple joins them with the fixed
                    // name to form the preference key.
                    val keys = SingleSources.zip(
                        vehicleViewModel.vehicleKey(),
                        userViewModel.userRepository.userKey(),
                        ResultZipper(27)
                    ).awaitResult() as Pair<*, *>
                    val settings = appSetting
                    val neverShowKey = AppSettings.encodeKeyTriple(
                        "remote_light_horn_message_do_not_show", keys.first as String, keys.second as String
                    )
                    // A missing preference reads as false, so the popup shows until the user hides
                    // it. The popup then receives the item and every callback, and this call ends
                    // without sending anything itself.
                    if (!(settings.preferences as SharedPreferences).getBoolean(neverShowKey, false)) {
                        android.support.v4.media.session.h_2.G(
                            activity,
                            LightHornAction(activity, this, keys, item, onDismiss, onItemSelectCommand, onItemFailCommand)
                        )
                        return
                    }
                }
            } else if (RemoteFlags.confirmRequired == true) {
                // Same hand-off for ordinal 0: RemoteCommandAction gets the item and callbacks,
                // and the method returns before the cooldown check.
                android.support.v4.media.session.h_2.G(
                    activity,
                    RemoteCommandAction(this, activity, item, onDismiss, onItemSelectCommand, onItemFailCommand, 1)
                )
                return
            }
        }

        // A command inside the cooldown or during a poll stops here. checkPollingCooldown has
        // already shown the reason and been given onItemFailCommand.
        if (checkPollingCooldown(onItemFailCommand)) return

        // Ordinals 0 to 23 each map to one view model request; any other ordinal yields null, and
        // no request is sent.
        val function: SingleTask? = when (item.ordinal) {
            0 -> remoteViewModel.remoteStart(activity)
            1 -> remoteViewModel.remoteStop(activity)
            2 -> remoteViewModel.doorCommand(activity, 2131820550, ChargeSettings.DOOR_LOCK)
            3 -> remoteViewModel.doorCommand(activity, 2131820551, ChargeSettings.DOOR_UNLOCK)
            4 -> remoteViewModel.windowCommand(activity, ChargeSettings.WINDOW_OPEN)
            5 -> remoteViewModel.windowCommand(activity, ChargeSettings.WINDOW_CLOSE)
            // The window control items differ only in the two values they pass to windowControl.
            6 -> remoteViewModel.windowControl(activity, 1, null)
            7 -> remoteViewModel.windowControl(activity, 0, null)
            8 -> remoteViewModel.windowControl(activity, 1, 1)
            9 -> remoteViewModel.windowControl(activity, 2, null)
            10 -> remoteViewModel.windowControl(activity, 2, 1)
            11 -> remoteViewModel.windowControl(activity, 0, 0)
            12 -> remoteViewModel.windowControl(activity, null, 1)
            13 -> remoteViewModel.chargeCommand(activity, ChargeSettings.CHARGE_START)
            14 -> remoteViewModel.chargeCommand(activity, ChargeSettings.CHARGE_STOP)
            15 -> remoteViewModel.lightCommand(activity)
            16 -> remoteViewModel.lightHornCommand(activity)
            17 -> remoteViewModel.emergencyOn(activity)
            18 -> remoteViewModel.emergencyOff(activity)
            19 -> remoteViewModel.portDoorCommand(activity, ChargeSettings.PORT_DOOR_OPEN)
            20 -> remoteViewModel.portDoorCommand(activity, ChargeSettings.PORT_DOOR_CLOSE)
            21 -> {
                val viewModel = remoteViewModel
                val command = ChargeSettings.EV_BATTERY_CONDITIONING_START
                // Conditioning start and stop share one chain shape, authorize then
                // ViewModelCommandCall, and differ only in the command value.
                ChainedSingle(viewModel.authorize(activity), RxFunctionAdapter(ViewModelCommandCall(viewModel, command, activity, 4), 6), 0)
            }
            22 -> {
                val viewModel = remoteViewModel
                val command = ChargeSettings.EV_BATTERY_CONDITIONING_STOP
                ChainedSingle(viewModel.authorize(activity), RxFunctionAdapter(ViewModelCommandCall(viewModel, command, activity, 4), 6), 0)
            }
            23 -> {
                val viewModel = remoteViewModel
                // Item 23 authorizes, then runs ContextCommandCall with kind 2.
                ChainedSingle(viewModel.authorize(activity), RxFunctionAdapter(ContextCommandCall(viewModel, activity, 2), 21), 0)
            }
            else -> null
        }
        // One reference is shared by the status filter, the status subscriber and the dismiss
        // handler, so each sees what the others stored during this command.
        val continuousStatus = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        // The status stream is subscribed before the request, and its observer joins
        // compositeDisposable; errors on it go to RxFunctions.MISSING_ERROR_HANDLER.
        val statusStream = StreamOperator(
            remoteViewModel.statusEvents().observeOnThread(MainThread.scheduler()),
            StatusFilter(continuousStatus, 3),
            0
        )
        val statusObserver = CallbackObserver(
            ConsumerAdapter(RemoteSubscriber(continuousStatus, onDismiss, activity), 10),
            RxFunctions.MISSING_ERROR_HANDLER
        )
        statusStream.subscribeObserver(statusObserver)
        compositeDisposable.add(statusObserver)

        if (function != null) {
            // By position, RemoteSubscriber takes the success value and the ResultForwarder around
            // onItemSelectCommand takes the error. ActionLambda, which holds onItemFailCommand,
            // continuousStatus and the status observer, is the dismiss action.
            subscribeResult(
                activity,
                function,
                RemoteSubscriber(1, this, activity, item),
                ResultForwarder(6, onItemSelectCommand),
                ActionLambda(6, onItemFailCommand, continuousStatus, statusObserver)
            )
        }
    }

    /**
     * Sends one fixed command: authorize, then ContextCommandCall kind 11, then
     * ViewModelResultCall on its result, delivered through subscribeResult with the given dialog.
     * When the cooldown check blocks it, only the dialog is dismissed and neither callback runs.
     */
    fun executeCommand(activity: Context, dialog: AlertDialog?, onItemSelectCommand: ((Any?) -> Unit)?, onItemFailCommand: ((Throwable) -> Unit)?) {
        if (checkPollingCooldown(null)) {
            dialog?.dismiss()
            return
        }
        val viewModel = remoteViewModel
        val observable = ChainedSingle(viewModel.authorize(activity), RxFunctionWrapper(ContextCommandCall(viewModel, activity, 11), 4), 0)
        subscribeResult(
            activity,
            observable.mapResult(RxFunctionAdapter(ViewModelResultCall(viewModel, 7), 1)),
            onItemSelectCommand,
            onItemFailCommand,
            dialog = dialog
        )
    }

    /**
     * Sends the remote request followed by the list command for listItem. No failure callback is
     * passed, so errors reach only the ActionCallback path.
     */
    fun showRemoteAlert(
        activity: Context,
        listItem: ArrayList<*>,
        onItemSelectCommand: ((Any?) -> Unit)?,
        dialog: AlertDialog
    ) {
        // Under the cooldown or during a poll, the required dialog is dismissed and nothing is
        // sent.
        if (checkPollingCooldown(null)) {
            dialog.dismiss()
        } else {
            val viewModel = remoteViewModel
            val request = viewModel.remoteSource.requestRemote()
            val listCall = RxFunctionBridge(ListCommandCall(viewModel, listItem), 2)
            // The remote request and the list call are combined in CompletableChain, and
            // thenSingle makes a fixed resource string the success value rather than anything the
            // server returns.
            val observable = CompletableChain(5, request, listCall)
                .thenSingle(SingleTask.just(activity.getString(2131888148)))
            subscribeResult(activity,
                observable,
                onItemSelectCommand,
                null,
                dialog = dialog)
        }
    }

    /** The same request under the name the valet push starts it by (no dialog of its own there). */
    fun start(activity: Context, dialog: AlertDialog?, showRemoteCommandPopup: Boolean, onItemSelectCommand: ((Any?) -> Unit)?) =
        requestWithDialog(activity, onItemSelectCommand, dialog, showRemoteCommandPopup)

    /**
     * showRemoteCommandPopup only picks between two fixed chains: authorize with
     * ContextCommandCall kind 0 and its mapping, or kind 1 and its mapping. No popup is shown
     * here.
     */
    fun requestWithDialog(activity: Context, onItemSelectCommand: ((Any?) -> Unit)? = null, dialog: AlertDialog?, showRemoteCommandPopup: Boolean) {
        // Same guard as executeCommand: a blocked request only dismisses the dialog.
        if (checkPollingCooldown(null)) {
            dialog?.dismiss()
            return
        }
        val function = if (showRemoteCommandPopup) {
            val viewModel = remoteViewModel
            ChainedSingle(viewModel.authorize(activity), RxFunctionAdapter(ContextCommandCall(viewModel, activity, 0), 12), 0)
                .mapResult(RxFunctionAdapter(ViewModelCall(viewModel, 0), 13))
        } else {
            val viewModel = remoteViewModel
            ChainedSingle(viewModel.authorize(activity), RxFunctionBridge(ContextCommandCall(viewModel, activity, 1), 26), 0)
                .mapResult(RxFunctionBridge(ViewModelCall(viewModel, 10), 27))
        }

        subscribeResult(activity,
            function,
            onItemSelectCommand,
            null,
            dialog = dialog)
    }

    /**
     * Returns true when a command must not go out now, after showing why on the activity from
     * initialize. A command 1500 ms after the last gives 1500 / 1000 = 1 second, below 3, so
     * HomeItemPopup gets 1 and true is returned. At 3200 ms the result is 3, which passes on to
     * the poll check; integer division means three full seconds must pass.
     */
    fun checkPollingCooldown(onItemFailCommand: (() -> Unit)?): Boolean {
        val lastCommandTime = PollingClock.lastCommandTime
        // Without a previous command the cooldown counts as passed
        val elapsedTimeSeconds: Int = if (lastCommandTime == 0L) {
            // Any value of 3 or more would do here, since only the comparison below reads it.
            4
        } else {
            ((System.currentTimeMillis() - lastCommandTime) / 1000).toInt()
        }
        if (elapsedTimeSeconds < 3) {
            android.support.v4.media.session.h_2.G(context, HomeItemPopup(this, elapsedTimeSeconds, onItemFailCommand))
            return true
        }
        // A running poll also blocks commands; ResultHandler receives onItemFailCommand.
        if (remoteViewModel.pollingState.isRunning()) {
            android.support.v4.media.session.h_2.G(context, ResultHandler(onItemFailCommand, 20))
            return true
        }
        return false
    }

    /**
     * With remote_message_do_not_show set, only a short message goes to h_2.N. The window open and
     * close items get one string, the curtain-up close another, and every other item a third.
     * Otherwise RemoteControlHandler gets the item, showRemote and dismiss, with a null dismiss
     * turned into an empty action because the handler takes a non-null one.
     */
    fun showRemoteMessage(context: Context, item: RemoteItem, showRemote: Boolean, dismiss: (() -> Unit)?) {
        if ((appSetting.preferences as SharedPreferences).getBoolean("remote_message_do_not_show", false)) {
            val message = context.getString(
                when (item) {
                    RemoteItem.WindowOpen, RemoteItem.WindowControlOpen, RemoteItem.WindowControlOpenCurtainDown,
                    RemoteItem.WindowClose, RemoteItem.WindowControlClose -> 2131888127
                    RemoteItem.WindowControlCloseCurtainUp -> 2131888125
                    else -> 2131888148
                }
            )
            android.support.v4.media.session.h_2.N(context, message)
        } else {
            android.support.v4.media.session.h_2.G(context, RemoteControlHandler(context, this, item, showRemote, dismiss ?: {}))
        }
    }

    /**
     * [subscribeResult] for a request that is a maybe (its value must come), with the result and
     * dismiss callbacks as functions of any result type (the POI reservation passes them so).
     */
    @Suppress("UNCHECKED_CAST")
    fun subscribeResult(
        activity: Context,
        receiver: io.reactivex.rxjava3.core.MaybeSource<*>,
        onItemSelectCommand: ((Any?) -> Any?)?,
        onItemFailCommand: ((Throwable) -> Unit)?,
        onDismiss: (() -> Any?)?,
        dialog: AlertDialog?
    ) = subscribeResult(
        activity,
        io.reactivex.rxjava3.core.Maybe.wrap(receiver as io.reactivex.rxjava3.core.MaybeSource<Any>).toSingle(),
        onItemSelectCommand?.let { handler -> { value: Any? -> handler(value); Unit } },
        onItemFailCommand,
        onDismiss?.let { handler -> { handler(); Unit } },
        dialog
    )

    /** [subscribeResult] under the name the schedule screens call. */
    fun run(
        activity: Context,
        receiver: io.reactivex.rxjava3.core.SingleSource<*>,
        onItemSelectCommand: ((Any?) -> Unit)?,
        onItemFailCommand: ((Throwable) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        dialog: AlertDialog? = null
    ) = subscribeResult(activity, receiver, onItemSelectCommand, onItemFailCommand, onDismiss, dialog)

    /**
     * Every command ends here. The source is scheduled on the main thread, and the finish step is
     * built from onDismiss and dialog. Success goes through ResultForwarder to
     * onItemSelectCommand; errors go to ActionCallback with onItemFailCommand, this controller and
     * the activity. The observer joins compositeDisposable, so disposing that container drops a
     * command that is still running.
     */
    fun subscribeResult(
        activity: Context,
        receiver: io.reactivex.rxjava3.core.SingleSource<*>,
        onItemSelectCommand: ((Any?) -> Unit)?,
        onItemFailCommand: ((Throwable) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        dialog: AlertDialog? = null
    ) {
        // Checked before subscribing, so an uninitialized controller throws at once and no request
        // goes out.
        if (!isActive) {
            throw IllegalStateException("The #initialize() must be called.")
        }
        val observed = ScheduledSingle(receiver, MainThread.scheduler(), 0)
        val finished = FinallySingle(observed, UnregisteredVehicleAction(onDismiss, dialog), 0)
        val observer = ConsumerObserver(
            ConsumerAdapter(ResultForwarder(5, onItemSelectCommand), 8),
            ConsumerAdapter(ActionCallback(28, onItemFailCommand, this, activity), 9)
        )
        finished.subscribe(observer)
        compositeDisposable.add(observer)
    }

    /**
     * Picks how an error is shown. A cancelled password entry is dropped silently, and an
     * unregistered vehicle gets the error dialog with VehicleRegistrationListener. A background
     * error goes out as a local broadcast, and any other error gets a plain error dialog. Only a
     * BaseActivity shows dialogs, so with another context the dialog cases show nothing.
     */
    fun handleError(activity: Context, throwable: Throwable, isBackground: Boolean) {
        val isServiceException = throwable is ServiceException
        if (isServiceException && (throwable as ServiceException).code == "page.password.canceled") {
            return
        }
        // Checked before isBackground, so an unregistered vehicle never leads to a broadcast, even
        // from background work.
        if (isServiceException && (throwable as ServiceException).code == "vehicle.unregistered") {
            if (activity is BaseActivity) {
                activity.showErrorDialog(throwable, VehicleRegistrationListener(activity, this, 1))
            }
            return
        }
        if (isBackground) {
            val broadcaster = LocalBroadcastManager.getInstance(activity)
            val intent = Intent()
            intent.action = "BR_ACTION_POLLING_ERROR"
            // The Throwable is stored as a Serializable extra under BR_EXTRA_SERIALIZATION_ERROR,
            // for receivers of BR_ACTION_POLLING_ERROR registered with the same
            // LocalBroadcastManager.
            intent.putExtra("BR_EXTRA_SERIALIZATION_ERROR", throwable)
            broadcaster.sendBroadcast(intent)
            return
        }
        if (activity is BaseActivity) {
            activity.showErrorDialog(throwable, null)
        }
    }

    /**
     * Must run before any command, on the activity that will host the popups. Each call replaces
     * context, remoteViewModel, appSetting and pollingDataUtil and adds its own subscriptions to
     * compositeDisposable.
     */
    fun initialize(context: FragmentActivity) {
        isActive = true

        // Polling state changes from PollingStateHolder reach StateLambda kind 13 with this
        // controller, on the main thread.
        val stateSubscription = PollingStateHolder.stateSubject.observeOn(MainThread.scheduler())
            .subscribe(ConsumerBridge(StateLambda(13, this), 20))
        compositeDisposable.add(stateSubscription)

        this.context = context
        remoteViewModel = RemoteViewModel(context.applicationContext as Application)
        // The settings are the fifth value of the application's ServiceBundle; the application
        // must be a MyApplication, or the cast throws ClassCastException.
        appSetting = ServiceBundle.getInstance(context.applicationContext as MyApplication).fifth as AppSettings
        pollingDataUtil = ApplicationHolder.getInstance(context.applicationContext as Application)
        // Command events from the view model go to StateAction kind 0 on the main thread; their
        // errors go to RxFunctions.MISSING_ERROR_HANDLER.
        val commandStream = remoteViewModel.commandEvents()
            .observeOnThread(MainThread.scheduler())
        val commandObserver = CallbackObserver(
            ConsumerAdapter(StateAction(this, 0), 4),
            RxFunctions.MISSING_ERROR_HANDLER
        )
        commandStream.subscribeObserver(commandObserver)
        compositeDisposable.add(commandObserver)
        // A command that finds no valid control token asks for the PIN: the pad (or biometrics) over the screen's
        // page, the answer going back through the request's emitter (PasswordDialogCallback kind 1).
        compositeDisposable.add(remoteViewModel.observePinInput().observeOn(MainThread.scheduler()).subscribe { request ->
            val answer = (request as android.util.Pair<*, *>).second as io.reactivex.rxjava3.core.MaybeEmitter<*>
            // The stored context must be a BaseActivity that shows a current fragment; otherwise
            // the non-null assertion throws NullPointerException. The dialog goes into that
            // fragment's child fragment manager, where the cancel action later looks for it by
            // tag.
            val pages = (this.context as BaseActivity).currentFragment!!.childFragmentManager
            PasswordGate().showPasswordDialog(this.context, pages, PasswordDialogCallback(1, this, answer))
            // The pad closes once it has answered (or the command is gone).
            answer.setCancellable { (pages.findFragmentByTag("password_dialog") as? androidx.fragment.app.DialogFragment)?.dismissAllowingStateLoss() }
        })
    }

    /** [executeCommand] under the name the push dialog calls it by. */
    fun execute(activity: Context, dialog: AlertDialog?, onItemSelectCommand: ((Any?) -> Unit)?, onItemFailCommand: ((Throwable) -> Unit)?) =
        executeCommand(activity, dialog, onItemSelectCommand, onItemFailCommand)

    /** Whether a command may not go out now ([checkPollingCooldown], which tells the user why). */
    fun isCommandRunning(onItemFailCommand: (() -> Unit)?): Boolean = checkPollingCooldown(onItemFailCommand)

    /**
     * Sends a prepared command (a maybe or single source of its request) and hands its result to
     * [onResult] ([subscribeResult]); errors are shown as the other commands' are.
     */
    fun executeRemoteCommand(activity: Context, command: Any, onResult: ((Any?) -> Any?)?) {
        // A SingleSource is used as is; anything else is cast to MaybeSource, which throws
        // ClassCastException for other types. An empty maybe becomes a NoSuchElementException
        // error through toSingle.
        @Suppress("UNCHECKED_CAST")
        val receiver: io.reactivex.rxjava3.core.SingleSource<*> = when (command) {
            is io.reactivex.rxjava3.core.SingleSource<*> -> command
            else -> io.reactivex.rxjava3.core.Maybe.wrap(command as io.reactivex.rxjava3.core.MaybeSource<Any>).toSingle()
        }
        // The handler's return value is dropped, and no failure callback or dialog is passed.
        subscribeResult(activity, receiver, onResult?.let { handler -> { value: Any? -> handler(value); Unit } })
    }

    /**
     * The command of a remote card ([sendCommand]): [onSuccess] runs once it has been sent; the
     * handler passed as [showLoading] is the card's failure handler (the click throttle's, which
     * forgets the click), told of a failed command.
     */
    fun sendItemCommand(
        context: Context,
        remoteItem: RemoteItem,
        onSuccess: (() -> Unit)?,
        showLoading: Function1<Nothing, Unit>?
    ) {
        // The unchecked cast lets a handler of any parameter type receive the
        // IllegalStateException built below, whose message names the item. onSuccess ignores the
        // command's success value.
        @Suppress("UNCHECKED_CAST")
        val onFailure = showLoading as ((Any?) -> Unit)?
        sendCommand(
            context,
            remoteItem,
            onItemSelectCommand = { onSuccess?.invoke() },
            onItemFailCommand = onFailure?.let { handler ->
                { handler(IllegalStateException("The remote command ${remoteItem.name} failed.")) }
            }
        )
    }

    /** [initialize] under the name the main activity calls it by. */
    fun initialize2(context: FragmentActivity) = initialize(context)

    /** The remote-command page's shared state (page and loading streams), made on first use. */
    private val pageState: PushNotificationCallback
        get() = PushNotificationCallback.instance ?: synchronized(PushNotificationCallback) {
            // Checked again inside the lock so two first callers do not both create a
            // PushNotificationCallback. The page and loading subjects therefore stay the same
            // objects for every caller.
            PushNotificationCallback.instance ?: PushNotificationCallback().also { PushNotificationCallback.instance = it }
        }

    /** Page events of the remote-command page; the main activity completes the stream when it finishes. */
    val pageSubject: io.reactivex.rxjava3.subjects.PublishSubject<Any>
        get() = pageState.pageSubject

    /** Whether a remote command is loading; completed with [pageSubject]. */
    val loadingSubject: io.reactivex.rxjava3.subjects.PublishSubject<Boolean>
        get() = pageState.loadingSubject

    /**
     * Sends the item's remote command ([sendCommand]) as the main screen does for a notification or
     * widget action: [onResult] is told of the result, [onFailure] of a failure (the command's own
     * failure callback carries no error, so null is passed on).
     */
    fun sendRemoteCommand(
        activity: Context,
        item: RemoteItem,
        onResult: Function<*>? = null,
        onFailure: ((Throwable?) -> Unit)? = null
    ) {
        // The result handler takes the result, or nothing when it is a plain action.
        @Suppress("UNCHECKED_CAST")
        val result: ((Any?) -> Unit)? = when (onResult) {
            // A Function0 is called without the result. Any other function is cast to a
            // one-argument function when the result arrives, so a function of another arity throws
            // ClassCastException then.
            null -> null
            is Function0<*> -> { _: Any? -> onResult.invoke(); Unit }
            else -> { value: Any? -> (onResult as (Any?) -> Any?).invoke(value); Unit }
        }
        // showPopupIfItemDefined keeps its default of true, so the confirmation popups in
        // sendCommand can still appear.
        sendCommand(
            activity,
            item,
            onItemSelectCommand = result,
            onItemFailCommand = onFailure?.let { handler -> { handler(null) } }
        )
    }

    /**
     * The command popup of a home remote card: [moduleAction] runs once the command has been sent,
     * [moduleClose] (told the card's command) when the popup's status updates end.
     */
    fun showRemotePopup(context: Context, item: RemoteItem, moduleAction: (() -> Unit)?, moduleClose: ((Int) -> Unit)?) =
        sendCommand(
            context,
            item,
            onDismiss = { moduleClose?.invoke(item.ordinal) },
            onItemSelectCommand = { moduleAction?.invoke() }
        )
}

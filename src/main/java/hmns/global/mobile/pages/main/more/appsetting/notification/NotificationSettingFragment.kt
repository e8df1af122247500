/*
 * Builds the main notification settings list and saves its toggles as a PushSetting. onCreate
 * takes a setting from the arguments, and onViewCreated either fills the list from it with
 * populateItems or first loads one through settingViewModel. populateItems decides which rows
 * exist from stored preferences and the vehicle type. applyPushSetting then sets their checked
 * states and the EV summary. onSelectionChanged gathers all toggles into an edited object and
 * saves it. The EvStatus row opens a separate screen whose returned setting arrives in
 * onActivityResult and is applied, while the Idle row loads alert settings through
 * alertServiceViewModel.
 */
package hmns.global.mobile.pages.main.more.appsetting.notification

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.account.FunctionCallbackAdapter
import di.AppUtils
import app.charge.FunctionAdapter
import app.ev.viewmodel.SwitchCallback
import app.galmeren.AlertSettingsCallback
import app.locale.FeatureFlags
import app.main2.CallbackAction
import app.notification.settings.EvToggleState
import app.notification.settings.ItemInfo
import app.route.DismissProgressRunnable
import app.settings.AppSettings
import app.startup2.ActionRunnable
import app.support.util.CommonUtils
import app.viewmodel6.ControlAppViewModel
import app.viewmodel6.DeviceSettingFunction
import app.viewmodel6.MainViewModel
import app.viewmodel6.ScopedMapper
import hmns.global.server.model.setting.PushSetting
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingFragment
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem

class NotificationSettingFragment : UxNotificationSettingFragment() {
    lateinit var settingViewModel: MainViewModel
    lateinit var alertServiceViewModel: ControlAppViewModel
    lateinit var appSetting: AppSettings
    /**
     * Null until an argument or a load provides one. Every pushSetting?. check in applyPushSetting
     * and in the EV getters treats null as on.
     */
    var pushSetting: PushSetting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Read under EXTRA_SERIALIZATION_PUSH_SETTING with a safe cast. A missing key or a
            // different type leaves null, which makes onViewCreated load the setting.
            pushSetting = arguments.getSerializable("EXTRA_SERIALIZATION_PUSH_SETTING") as? PushSetting
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three lateinit fields are assigned here, before any request or populateItems reads
        // them.
        appSetting = AppUtils.getAppComponent(requireContext()).appSetting()
        settingViewModel = com.bumptech.glide.e_2.p(this, MainViewModel::class.java)
        alertServiceViewModel = com.bumptech.glide.e_2.p(this, ControlAppViewModel::class.java)
        // This branch sets no rows itself. AlertSettingsCallback selectors 2 and 3 receive the
        // load's success and failure.
        if (pushSetting == null) {
            val progress = com.bumptech.glide.d_2.g0(this)
            // Loads the push setting; the progress dialog is closed when the request ends
            val settingViewModel = settingViewModel
            val source = settingViewModel.session.current()
            val mapper = ScopedMapper(DeviceSettingFunction(settingViewModel, 1), 16)
            val observed = Pa.g(source, mapper, 0).i(Ca.MainLooperSchedulers.a())
            val single: Ba.F_2<*> = Ma.k_2(4, observed, DismissProgressRunnable(progress, 11))
            val onSuccess = FunctionCallbackAdapter(AlertSettingsCallback(this, 2), 21)
            val onError = AlertSettingsCallback(this, 3)
            val disposable = single.m(onSuccess, FunctionCallbackAdapter(onError, 22))
            compositeDisposable.a(disposable)
        } else {
            // The argument is applied directly, with no request.
            populateItems(pushSetting!!)
        }
    }

    override fun onItemChanged(selectedItem: UxNotificationSettingItem) {
        when (selectedItem.type) {
            ItemInfo.EvStatus -> {
                // Forwards the current pushSetting, which may be null, under
                // EXTRA_SERIALIZABLE_PUSH_SETTING. The literal 100 equals
                // REQ_CODE_EV_PUSH_SETTING, so onActivityResult accepts the reply.
                val pairs = arrayOf("EXTRA_SERIALIZABLE_PUSH_SETTING" to pushSetting)
                val intent = CommonUtils.buildIntent(requireActivity(), ChargeNotificationSettingActivity::class.java, *pairs)
                startActivityForResult(intent, 100)
            }
            ItemInfo.Idle -> {
                // AlertSettingsCallback selectors 0 and 1 receive this load's result and failure.
                // Rows other than EvStatus and Idle do nothing here.
                val progress = com.bumptech.glide.d_2.g0(this)
                // Loads the alert settings; the progress dialog is closed when the request ends
                val alertServiceViewModel = alertServiceViewModel
                val source = alertServiceViewModel.session.current()
                val mapper = FunctionAdapter(SwitchCallback(28, alertServiceViewModel), 15)
                val observed = Pa.g(source, mapper, 0).i(Ca.MainLooperSchedulers.a())
                val single: Ba.F_2<*> = Ma.k_2(4, observed, DismissProgressRunnable(progress, 10))
                val onSuccess = FunctionCallbackAdapter(AlertSettingsCallback(this, 0), 19)
                val onError = AlertSettingsCallback(this, 1)
                val disposable = single.m(onSuccess, FunctionCallbackAdapter(onError, 20))
                compositeDisposable.a(disposable)
            }
            else -> {}
        }
    }

    override fun onSelectionChanged(items: List<UxNotificationSettingItem>, state: Boolean?) {
        val progress = com.bumptech.glide.d_2.g0(this)
        // Edits go onto the object that copy() returns, or onto a fresh PushSetting when none is
        // held.
        val setting = if (pushSetting == null) PushSetting() else pushSetting!!.copy()
        for (item in items) {
            val isChecked = item.checked.get()
            when (item.type) {
                ItemInfo.VehicleStatus -> setting.isVehicleStatusEnabled = isChecked
                ItemInfo.AntiTheft -> setting.isBurglarEnabled = isChecked
                ItemInfo.Battery -> setting.isBatteryEnabled = isChecked
                ItemInfo.LastDestination -> setting.isLastDestinationEnabled = isChecked
                ItemInfo.Remote -> setting.isRemoteControlEnabled = isChecked
                ItemInfo.VehicleIdle -> setting.isVehicleIdleEnabled = isChecked
                ItemInfo.Dvrs -> setting.isDvrsEnabled = isChecked
                // EvStatus and Idle map to no flag of their own; the EV flags come from state
                // below.
                ItemInfo.EvStatus, ItemInfo.Idle -> {}
                else -> {}
            }
        }
        // A non-null state sets all four EV flags at once. For example, false turns off HVAC start
        // and end and charge start and end. Null leaves them as they were in the edited object.
        if (state != null) {
            setting.isEvHvacStartEnabled = state
            setting.isEvHvacEndEnabled = state
            setting.isEvChargeStartEnabled = state
            setting.isEvChargeEndEnabled = state
        }
        // Builds and subscribes the save request; the progress dialog is closed when it ends
        val settingViewModel = settingViewModel
        val source = settingViewModel.session.current()
        val mapper = ScopedMapper(CallbackAction(29, settingViewModel, setting), 15)
        val request = Ka.a_2(5, source, mapper)
        val observed = Ka.h_2(request, Ca.MainLooperSchedulers.a(), 1)
        val completable: Ba.b_2 = Ka.a_2(1, observed, DismissProgressRunnable(progress, 12))
        // The completion callback receives the edited object, not pushSetting. A failure goes to
        // AlertSettingsCallback selector 4.
        val onComplete = ActionRunnable(26, this, setting)
        val onError = AlertSettingsCallback(this, 4)
        val disposable = completable.j(FunctionCallbackAdapter(onError, 23), onComplete)
        compositeDisposable.a(disposable)
    }

    /**
     * Needs appSetting, so it may only run after onViewCreated. Rows are added in a fixed order,
     * and each gated row appears only when its stored int is exactly 1. The -1 default hides the
     * row when the key is missing.
     */
    fun populateItems(pushSetting: PushSetting) {
        val appSetting = appSetting
        val items: MutableList<UxNotificationSettingItem> = ArrayList()
        items.add(UxNotificationSettingItem(ItemInfo.VehicleStatus))
        items.add(UxNotificationSettingItem(ItemInfo.AntiTheft))
        // The cast throws if preferences is not a SharedPreferences.
        val preferences = appSetting.preferences as SharedPreferences
        if (1 == preferences.getInt("final_destination_support_type", -1)) {
            items.add(UxNotificationSettingItem(ItemInfo.LastDestination))
        }
        items.add(UxNotificationSettingItem(ItemInfo.Remote))
        // The idle slot holds one of two rows. When idle_alert_setting_service is 1 it is Idle,
        // which opens a further page; otherwise it is a plain VehicleIdle toggle.
        if (1 == preferences.getInt("engine_idle_notification_support_type", -1)) {
            items.add(
                if (1 == preferences.getInt("idle_alert_setting_service", -1)) {
                    UxNotificationSettingItem(ItemInfo.Idle, nextPage = true)
                } else {
                    UxNotificationSettingItem(ItemInfo.VehicleIdle)
                }
            )
        }
        if (1 == preferences.getInt("dvrs_alarm_service_option", -1)) {
            items.add(UxNotificationSettingItem(ItemInfo.Dvrs))
        }
        val type = appSetting.vehicleType
        val batteryWarning = preferences.getInt("battery_warning_service", -1)
        // When battery_warning_service is 1, Battery is shown for any type except "FV", including
        // a null type.
        if ("FV" != type && 1 == batteryWarning) {
            items.add(UxNotificationSettingItem(ItemInfo.Battery))
        }
        // EvStatus shows for "EV", and for "PE" only while FeatureFlags.isPhevSupported is false.
        // With "PE" and support on, the row is left out.
        if ("EV" == type || !FeatureFlags.isPhevSupported && "PE" == type) {
            items.add(UxNotificationSettingItem(ItemInfo.EvStatus, nextPage = true))
        }
        // Rows are published before applyPushSetting runs, because it reads them back from
        // itemsLiveData.
        viewModel.itemsLiveData.value = items
        applyPushSetting(pushSetting)
    }

    /**
     * True when pushSetting is null or either charge flag is on. Start false with end true gives
     * true; both false gives false.
     */
    val isEvChargeOn: Boolean
        get() = pushSetting?.isEvChargeStartEnabled != false || pushSetting?.isEvChargeEndEnabled != false

    /**
     * Uses the same rule for the HVAC pair: null or either flag on gives true.
     */
    val isEvHvacOn: Boolean
        get() = pushSetting?.isEvHvacStartEnabled != false || pushSetting?.isEvHvacEndEnabled != false

    /**
     * Stores the setting first so the EV getters and later saves see it. A null list is skipped,
     * and a null row throws at item!!.
     */
    fun applyPushSetting(setting: PushSetting) {
        pushSetting = setting
        @Suppress("UNCHECKED_CAST")
        val items = viewModel.itemsLiveData.value as List<UxNotificationSettingItem?>?
        if (items != null) {
            for (item in items) {
                val checked = item!!.checked
                when (item.type) {
                    ItemInfo.VehicleStatus -> checked.set(pushSetting?.isVehicleStatusEnabled != false)
                    ItemInfo.AntiTheft -> checked.set(pushSetting?.isBurglarEnabled != false)
                    ItemInfo.Battery -> checked.set(pushSetting?.isBatteryEnabled != false)
                    ItemInfo.LastDestination -> checked.set(pushSetting?.isLastDestinationEnabled != false)
                    ItemInfo.Remote -> checked.set(pushSetting?.isRemoteControlEnabled != false)
                    ItemInfo.VehicleIdle -> checked.set(pushSetting?.isVehicleIdleEnabled != false)
                    ItemInfo.Dvrs -> checked.set(pushSetting?.isDvrsEnabled != false)
                    ItemInfo.EvStatus -> {
                        // Both groups on gives AllOn, both off gives AllOff, and exactly one on
                        // gives On. For example, HVAC on with charge off shows On and leaves the
                        // row checked.
                        val status = if (isEvHvacOn && isEvChargeOn) EvToggleState.AllOn else if (!isEvHvacOn && !isEvChargeOn) EvToggleState.AllOff else EvToggleState.On
                        viewModel.summaryLiveData.value = status
                        checked.set(isEvHvacOn || isEvChargeOn)
                    }
                    ItemInfo.Idle -> {}
                    else -> {}
                }
            }
            // Receives the rows with nulls removed, after every checked state has been set.
            updateAllState(items.filterNotNull())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK reply to request 100 is applied. A missing or non-PushSetting extra is
        // ignored, and super runs in every case.
        if (REQ_CODE_EV_PUSH_SETTING == requestCode && Activity.RESULT_OK == resultCode) {
            val setting = data?.getSerializableExtra("RES_SERIALIZABLE_PUSH_SETTING") as? PushSetting
            if (setting != null) {
                applyPushSetting(setting)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Must equal the 100 passed to startActivityForResult in onItemChanged.
         */
        private const val REQ_CODE_EV_PUSH_SETTING = 100
    }
}

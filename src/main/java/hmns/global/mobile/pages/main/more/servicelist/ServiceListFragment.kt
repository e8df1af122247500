/*
 * Shows a list of service rows, each a ServiceItem holding a settingType and an observable enabled
 * state, and saves the chosen states to the server. onViewCreated wires up the settings and view
 * models, then loads the server's service settings behind a progress dialog and hands the result
 * to callbacks. buildServiceItems creates rows from stored preferences and overrides their states
 * with that server list. serviceCategories holds the last server list and is the baseline for both
 * hasChanges and saveServiceSettings. Each save or load subscription goes into
 * compositeDisposable.
 */
package hmns.global.mobile.pages.main.more.servicelist

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.C_2
import io.reactivex.rxjava3.core.Completable
import app.evreza.DismissProgressRunnable
import callbacks.ItemAction
import app.evreza.PageActionLambda
import callbacks.PairedCallback
import completions.CompletableOperator
import completions.CompletableStep
import completions.SchedulerCompletable
import app.locale.FeatureFlags
import di.AppComponent
import app.net.error.ServiceException
import helpers.ServiceSettingOrder
import helpers.UiRefreshRunnable
import hmns.global.server.model.setting.ServiceSetting
import hmns.global.server.model.setting.ServiceSettingPayload
import hmns.global.ui.pages.servicelist.UxServiceListFragment
import kotlin.jvm.internal.Ref
import logging.Logger
import app.diff.DelegatingObserver
import services.ServiceItem
import app.servicelist.actions.ServiceCallback
import app.servicelist.actions.ServiceListDialogAction
import app.servicelist.actions.StatusRefreshTask
import app.main2.CallbackAction
import app.settings.AppSettings
import app.startup2.ActionRunnable
import singles.SingleOperator
import threading.MainThread
import app.notification.action.FragmentActionTask
import app.notification.action.PopupActionFunction
import viewmodels.ChangeListener
import viewmodels.DeviceViewModel
import viewmodels.SettingViewModel
import viewmodels.UserViewModel
import app.viewmodel6.VehicleViewModel

class ServiceListFragment : UxServiceListFragment() {

    /**
     * These lateinit view models and settings are assigned in onViewCreated; every method reading
     * them must run after it, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var appSetting: AppSettings
    lateinit var settingViewModel: SettingViewModel
    lateinit var userViewModel: UserViewModel
    lateinit var vehicleViewModel: VehicleViewModel
    lateinit var deviceViewModel: DeviceViewModel

    /**
     * Null until a server list is stored. While it is null, hasChanges returns false and saving
     * sends only the types that have rows.
     */
    var serviceCategories: List<ServiceSetting>? = null

    /**
     * Both OTA flags are read only by createServiceRows, and only while
     * FeatureFlags.otaServicesEnabled is on.
     */
    var vehicleOtaSupported = false
    var infotainmentOtaSupported = false
    /**
     * Taken from the server's type 2 status. It is false when the server has no type 2 entry, even
     * though that row then defaults to on.
     */
    var gatheringEnabled = false

    /**
     * With unsaved changes this passes a ServiceListDialogAction (mode 3) to h_2.H and reports
     * true; otherwise it reports false and does nothing else.
     */
    override fun isFullScreen(): Boolean {
        if (hasChanges()) {
            android.support.v4.media.session.h_2.H(this, ServiceListDialogAction(this, 3))
            return true
        }
        return false
    }

    override fun onSaveClicked() {
        saveServiceSettings(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = AppComponent.from(requireContext()).appSetting()
        settingViewModel = com.bumptech.glide.e_2.p(this, SettingViewModel::class.java) as SettingViewModel
        userViewModel = com.bumptech.glide.e_2.p(this, UserViewModel::class.java) as UserViewModel
        vehicleViewModel = com.bumptech.glide.e_2.p(this, VehicleViewModel::class.java) as VehicleViewModel
        deviceViewModel = com.bumptech.glide.e_2.p(this, DeviceViewModel::class.java) as DeviceViewModel

        val progressDialog = com.bumptech.glide.d_2.g0(this)

        val settings = settingViewModel.loadServiceSettings()
            .observeOn(MainThread.scheduler())

        val dismissProgress = DismissProgressRunnable(progressDialog, 9)

        // The load result is observed on the main thread, and the progress dialog is dismissed
        // through the runnable given here.
        val subscription = SingleOperator(4, settings, dismissProgress).subscribe(
            ServiceCallback(0, this),
            PageActionLambda(ServiceListDialogAction(this, 0), 27)
        )

        // Tracked so the request can be disposed along with the fragment's other subscriptions.
        compositeDisposable.add(subscription)
    }

    fun resetGatheringStatus() {
        val items = serviceListViewModel().serviceItems.d() as List<ServiceItem>?

        if (items != null) {
            // Only the first type 2 row is turned off. Nothing happens if no rows are posted or no
            // type 2 row exists.
            val gatheringItem = items.firstOrNull { it.settingType == 2 }
            gatheringItem?.serviceEnabled?.j(false)
        }
    }

    fun buildServiceItems(list: List<ServiceSetting>?) {
        val items = createServiceRows()

        // A null server list leaves the posted rows untouched, and the rows just created are
        // dropped.
        list?.let { serverList ->
            for (item in items) {
                val serverItem = serverList.find { it.getCategoryName() == item.settingType }
                // The server's status wins over the stored preference. A type missing from the
                // server list is shown on, whatever was stored: if the server lacks type 3, row 3
                // is on even with "alert_service" stored false.
                val isEnabled = serverItem?.isCategoryStatus() ?: true
                if (item.settingType == 2) {
                    gatheringEnabled = serverItem?.isCategoryStatus() ?: false
                }
                item.serviceEnabled.j(isEnabled)

                // The observer is registered after the state is set and is tied to the view's
                // lifecycle, so it goes away with the view.
                item.serviceEnabled.e(viewLifecycleOwner, DelegatingObserver(20, PairedCallback(12, item, this)))
            }
            // Rows are posted only once every row has its state and its observer.
            serviceListViewModel().serviceItems.j(items)
        }
    }

    /**
     * The shown rows as they are now, as a new list: posted again after a row's change so the list redraws (the
     * change stays on its row, the other rows keep the server's state).
     */
    fun createServiceList(): List<ServiceItem> = (serviceListViewModel().serviceItems.d() as List<ServiceItem>?).orEmpty().toList()

    /** The service rows from the stored settings (the default, location, vehicle info, alert, gathering and OTA services). */
    fun createServiceRows(): MutableList<ServiceItem> {
        val items = mutableListOf<ServiceItem>()

        items.add(createServiceItem(5, appSetting.isDefaultServiceEnabled(), true))

        // The location row appears when the service is available or merely visible. Its last
        // argument is availability, so a visible but unavailable location row gets an empty
        // description.
        if (appSetting.isLocationServiceAvailable() || appSetting.isLocationServiceVisible()) {
            items.add(createServiceItem(1, appSetting.isLocationServiceEnabled(), appSetting.isLocationServiceAvailable()))
        }

        // Each of these preferences defaults to true when no value is stored.
        items.add(createServiceItem(4, (appSetting.preferences as SharedPreferences).getBoolean("vehicle_info_service", true), true))
        items.add(createServiceItem(3, (appSetting.preferences as SharedPreferences).getBoolean("alert_service", true), true))
        items.add(createServiceItem(2, (appSetting.preferences as SharedPreferences).getBoolean("gathering_service", true), true))

        // OTA rows need both the feature flag and the matching support flag. Vehicle OTA (7) is
        // added before infotainment OTA (6).
        if (FeatureFlags.otaServicesEnabled) {
            if (vehicleOtaSupported) {
                items.add(createServiceItem(7, (appSetting.preferences as SharedPreferences).getBoolean("vehicle_ota_service", true), true))
            }
            if (infotainmentOtaSupported) {
                items.add(createServiceItem(6, (appSetting.preferences as SharedPreferences).getBoolean("infotainment_ota_service", true), true))
            }
        }
        return items
    }

    fun hasChanges(): Boolean {
        // Returns true at the first type where the server status and the row state differ. For
        // example, server type 3 on with row 3 off gives true. Types that appear on only one side
        // never count.
        serviceCategories?.forEach { setting ->
            (serviceListViewModel().serviceItems.d() as List<ServiceItem>?)?.forEach { item ->
                if (setting.getCategoryName() == item.settingType &&
                    setting.isCategoryStatus() != item.serviceEnabled.d()
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun createServiceItem(
        settingType: Int,
        isEnabled: Boolean,
        isAlwaysActive: Boolean
    ): ServiceItem {
        // An unknown type gets an empty name.
        val serviceName = when (settingType) {
            5 -> getString(2131886304)
            1 -> getString(2131888403)
            4 -> getString(2131888406)
            3 -> getString(2131888398)
            2 -> getString(2131888400)
            6 -> getString(2131888408)
            7 -> getString(2131888409)
            else -> ""
        }

        // The description is only shown when the third flag is set
        val description = if (isAlwaysActive) {
            // Types 6 and 7 fall to the else branch, so OTA rows always have an empty description.
            when (settingType) {
                5 -> getString(2131888410)
                4 -> getString(2131888407)
                3 -> getString(2131888399)
                2 -> getString(2131888401)
                1 -> {
                    // The location text picks one of two strings by
                    // FeatureFlags.altLocationDescription. When hasLocationNotice() holds, a
                    // newline and a notice string are appended.
                    getString(
                        if (FeatureFlags.altLocationDescription)
                            2131886413
                        else
                            2131888404
                    ) +
                            if (appSetting.hasLocationNotice()) "\n" + getString(2131887600) else ""
                }
                else -> ""
            }
        } else ""

        return ServiceItem(settingType, serviceName, description, C_2(isEnabled))
    }

    fun saveServiceSettings(force: Boolean) {
        val progressDialog = com.bumptech.glide.d_2.g0(this)
        // Holds the state of service 5 for the completion callback
        val profileStatus = Ref.ObjectRef<Boolean?>()

        val settingList = mutableListOf<ServiceSetting>()
        // Every shown type is sent with its row's state. A type with no row, such as hidden location
        // or unsupported OTA, keeps the state the server holds; one the server doesn't hold is not sent.
        val settingTypes = listOf(5, 1, 4, 3, 2, 7, 6)

        for (type in settingTypes) {
            // The row's state is used first, then the server's, and the type is skipped when
            // neither exists. Example: location hidden and server type 1 off, so type 1 is sent as
            // off.
            val isEnabled = ((serviceListViewModel().serviceItems.d() as List<ServiceItem>?)
                ?.firstOrNull { it.settingType == type }?.serviceEnabled?.d() as Boolean?)
                ?: serviceCategories?.firstOrNull { it.getCategoryName() == type }?.isCategoryStatus() ?: continue

            // Only type 5 feeds profileStatus. If type 5 has neither a row nor a server entry,
            // profileStatus stays null when the completion task reads it.
            if (type == 5) {
                if (!isEnabled) android.support.v4.media.session.h_2.a = null
                profileStatus.element = isEnabled
            }

            // The OTA support fields are copied from the server entry of the same type. They are
            // null when the server has none.
            val otaSetting = serviceCategories?.firstOrNull { it.getCategoryName() == type }
            settingList.add(ServiceSetting(
                type, isEnabled,
                otaSetting?.getOtaUpdateSupport(),
                otaSetting?.getEcuOtaUpdateSupport()
            ))
        }

        val settingPayload = ServiceSettingPayload(settingList)
        val serviceCategorys = settingPayload.getServiceCategorys()
        // With more than one entry, the ServiceSettingOrder sort runs before sending.
        if (serviceCategorys.size > 1) {
            serviceCategorys.sortWith(ServiceSettingOrder(7))
        }

        // With the feature flag on, the session request is chained to CallbackAction with the
        // payload, then to an ActionRunnable step. With the flag off, the save fails at once with
        // a ServiceException, which goes to the subscription's handlers like any other failure.
        val saveObservable = if (FeatureFlags.serviceListSupported) {
            val request = CompletableOperator(
                5,
                settingViewModel.repository.requireSession(),
                ChangeListener(CallbackAction(28, settingViewModel, settingPayload), 17)
            )
            Logger.debug("serviceSettingPayload = $settingPayload")
            request.andThen(CompletableStep(2, ActionRunnable(21, settingPayload, settingViewModel)))
        } else {
            Completable.error(ServiceException("persistence.invalid.data", "Not Support Service List"))
        }

        // Results arrive on the main thread. The completion task receives profileStatus, the
        // payload, the progress dialog and the force flag; onSaveClicked passes false.
        val subscription = SchedulerCompletable(saveObservable, MainThread.scheduler(), 1)
            .subscribe(
                PageActionLambda(
                    PairedCallback(13, this, progressDialog),
                    28
                ),
                StatusRefreshTask(profileStatus, this, settingPayload, progressDialog, force)
            )

        compositeDisposable.add(subscription)
    }

    companion object {
        @JvmStatic
        fun observeVehicle(fragment: ServiceListFragment, isFirebaseEnabled: Boolean) {
            val progressDialog = com.bumptech.glide.d_2.g0(fragment)

            // Vehicles are loaded first, and the result goes to a PopupActionFunction that carries
            // the Firebase flag.
            val vehicleRequest = CompletableOperator(
                5,
                fragment.vehicleViewModel.loadVehicles(),
                ItemAction(9, PopupActionFunction(fragment, isFirebaseEnabled, 1))
            )
            // The dismiss runnable is attached after the main-thread hop, so the progress dialog
            // closes on the main thread.
            CompletableOperator(
                1,
                SchedulerCompletable(vehicleRequest, MainThread.scheduler(), 1),
                DismissProgressRunnable(progressDialog, 10)
            )
                .subscribe(
                    PageActionLambda(
                        ServiceListDialogAction(fragment, 4),
                        26
                    ),
                    FragmentActionTask(isFirebaseEnabled, fragment, 1)
                )
                .also { fragment.compositeDisposable.add(it) }
        }

        @JvmStatic
        fun applyServiceSettings(
            fragment: ServiceListFragment,
            response: ServiceSettingPayload,
            dialog: AlertDialog,
            isFirebaseEnabled: Boolean
        ) {
            // The response becomes the new baseline, so hasChanges compares later edits against
            // what the server returned.
            fragment.serviceCategories = response.getServiceCategorys()

            // The refresh is posted to the UI thread before the dialog is dismissed.
            fragment.requireActivity().runOnUiThread(UiRefreshRunnable(2, fragment))
            dialog.dismiss()

            // With the Firebase flag set, the hosting activity is finished, while the c_2 calls
            // below still run.
            if (isFirebaseEnabled) {
                fragment.activity?.finish()
            }

            com.bumptech.glide.c_2.r0(fragment)
            com.bumptech.glide.c_2.t0(fragment)
        }
    }

    /** The vehicle view model, under the name the status refresh steps read it by. */
    val vehicleStatusViewModel: VehicleViewModel
        get() = vehicleViewModel
}

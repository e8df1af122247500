/*
 * Drives a vehicle's digital-key screen by reacting to key events from the surrounding screen and
 * translating server status strings into typed states. onCreate looks up a FrameworkCompat, and
 * onViewCreated assigns the vehicle, settings and view models that later callbacks read, so those
 * callbacks depend on both having run. The key callbacks either pass FragmentActionRunnable codes
 * to h_2.H or start RxJava work whose subscriptions are added to compositeDisposable. The
 * companion holds static forms that take the fragment explicitly: key registration, status mapping
 * into viewModel.evreZaStatus, and choosing a DigitalKeyApplyStatus from OTA status, auth status
 * and UWB support.
 */
package hmns.global.ui.mobile.pages.main.more.evreza

import keystate.DigitalKeyApplyStatus
import keystate.DigitalKeyStorageStatus
import keystate.KeyMode
import keystate.VehicleStatus2
import completables.ActionCompletable
import completables.ScheduledCompletable
import singles.ActionSingle
import schedulers.Schedulers
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.LogDirection
import logging.NetworkLogger
import utils.AppUtils
import app.charge.AppHelper
import app.charge.PermissionKind
import app.evreza.EvreZaSupport
import app.evreza.DismissProgressRunnable
import keyactions.ConsumerAdapter
import app.dalrivo.EvreZaAction
import app.dalrivo.EvreZaActionHandler
import app.dalrivo.FragmentActionRunnable
import keyactions.FragmentConsumer
import app.dalrivo.KeyRefreshCallback
import consumers.FunctionConsumer
import app.settings.AppSettings
import app.viewmodel6.EvreZaViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2
import evreza.compat.FrameworkCompat
import evreza.compat.KeyInfo
import hmns.global.server.model.evreza.DKCVehicleEvreZaInfoResponse
import hmns.global.ui.pages.main.more.evreza.UxVehicleEvreZaFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import hmns.global.utils.log.NetworkLog
import java.util.Date

/**
 * Most fields are lateinit and set at different lifecycle points, so reading one before its setter
 * has run throws UninitializedPropertyAccessException.
 */
class VehicleEvreZaFragment : UxVehicleEvreZaFragment() {

    private val keyMode = KeyMode.More

    /** The vehicle this screen is for; set from the required "vehicle_item" argument in onViewCreated. */
    lateinit var vehicleItem: UxVehicleItem

    /**
     * Assigned in onViewCreated and read by onKeyStatusChanged and subscribeEvreZaInfo, so neither
     * may run before the view is created.
     */
    lateinit var evreZaCenterViewModel: EvreZaViewModel
    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var evreZaInfoViewModel: ProfileViewModel
    /** The profile view model under the name the pairing finish (the activity) reads the user through. */
    val userViewModel: ProfileViewModel get() = evreZaInfoViewModel

    /**
     * Assigned only in onCreate, and only when a FrameworkCompat is returned.
     */
    lateinit var evreZaFrameworkCompat: FrameworkCompat
    /**
     * The only reader here is onKeyShared, which uses its id and checks isInitialized first.
     */
    lateinit var vehicleEvreZaInformation: DKCVehicleEvreZaInfoResponse.VehicleEvreZaInfo
    /**
     * Assigned in onViewCreated; updateEvreZaStatus reads its preferences for the
     * "dk_help_dialog_do_not_again" flag.
     */
    lateinit var appSetting: AppSettings

    /**
     * Becomes true after the first updateEvreZaStatus call whatever the status, so later status
     * updates never start the follow-up key info fetch again.
     */
    var helpDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val instance = EvreZaSupport.lock
        val context = com.bumptech.glide.d_2.t(this)
        // If no FrameworkCompat is available, evreZaFrameworkCompat stays uninitialized. Every
        // later reader must check isInitialized.
        val compat = instance.from(context).getFrameworkCompat() ?: return

        evreZaFrameworkCompat = compat
    }

    override fun onResume() {
        super.onResume()

        // Guarded because onCreate may have left evreZaFrameworkCompat unset.
        AppUtils.runIf(::evreZaFrameworkCompat.isInitialized, EvreZaAction(this, 2))
    }

    /**
     * Sets appSetting, vehicleItem and the view models read by the key callbacks and companion
     * helpers, so those must run only after this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppUtils.getAppComponent(requireContext()).appSetting()
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the !! throws NullPointerException when "vehicle_item" is missing.
        vehicleItem = requireArguments().getParcelable<UxVehicleItem>("vehicle_item")!!
        val fromOtherMenuToEvreZaType = requireArguments().getInt("FromOtherMenuToEvreZaType")
        vehicleItem ?: return
        viewModel.selectedVehicle.j(vehicleItem!!)

        evreZaCenterViewModel = com.bumptech.glide.e_2.p(this, EvreZaViewModel::class.java)
        vehicleViewModel = com.bumptech.glide.e_2.p(this, VehicleViewModel2::class.java)
        evreZaInfoViewModel = com.bumptech.glide.e_2.p(this, ProfileViewModel::class.java)
        evreZaCenterViewModel = com.bumptech.glide.e_2.p(this, EvreZaViewModel::class.java)
    }

    /**
     * Returns without effect when onCreate found no FrameworkCompat. If the framework reports
     * unavailable, code 27 is passed to h_2.H; otherwise the device keys are requested, and the
     * result reaches KeyRefreshCallback together with the loadingDialog value and this fragment.
     */
    fun initFramework() {
        if (!::evreZaFrameworkCompat.isInitialized) {
            return
        }

        if (!evreZaFrameworkCompat.isAvailable()) {
            android.support.v4.media.session.h_2.H(this, FragmentActionRunnable(this, 27))
        }
        else {
            val loadingDialog = com.bumptech.glide.d_2.g0(this)

            evreZaFrameworkCompat.requestDigitalKeys(KeyRefreshCallback(this, loadingDialog, 0))
        }
    }

    override fun onKeyShared() {
        // Does nothing until vehicleEvreZaInformation has been assigned. Reading it earlier
        // would throw.
        if (::vehicleEvreZaInformation.isInitialized) {
            // A missing or unavailable framework takes the code 10 runnable instead of opening the
            // deep link.
            if (!::evreZaFrameworkCompat.isInitialized || !evreZaFrameworkCompat.isAvailable()) {
                android.support.v4.media.session.h_2.H(this, FragmentActionRunnable(this, 10))
            }
            else {
                val activity = requireActivity()
                val id = vehicleEvreZaInformation.id ?: ""
                // These checks repeat the ones in getEvreZaApplyStatus. Unlike the branch above,
                // failing them throws IllegalStateException out of the callback.
                if (!evreZaFrameworkCompat.initialized) {
                    throw IllegalStateException("not initialized or framework not available")
                }
                val framework = evreZaFrameworkCompat.framework
                    ?: throw IllegalStateException("framework not available")
                // Opens the framework deep link for this vehicle's key record id, using the
                // hosting activity.
                framework.openDeepLink(activity, id)
            }
        }
    }

    /**
     * Only the Bluetooth permission is requested, and EvreZaAction code 1 is passed along as the
     * follow-up action.
     */
    override fun onKeyDeleted() {
        AppHelper.requestPermissions(
            this,
            arrayOf(PermissionKind.Bluetooth),
            EvreZaAction(this, 1)
        )
    }

    override fun onKeyRefreshed() {
        android.support.v4.media.session.h_2.H(this, FragmentActionRunnable(this, 12))
    }

    /**
     * Fetches vehicle key info with an empty argument array and observes it on the main thread.
     * The single is wrapped with a DismissProgressRunnable built from the loadingDialog value.
     */
    override fun onKeyStatusChanged() {
        val loadingDialog = com.bumptech.glide.d_2.g0(this)

        val subscription = ActionSingle(
            4,
            evreZaCenterViewModel.getVehicleKeyInfo(emptyArray()).observeOn(Schedulers.mainThread()),
            DismissProgressRunnable(loadingDialog, 29)
        ).subscribe(
            ConsumerAdapter(FragmentActionRunnable(this, 29), 3),
            ConsumerAdapter(FragmentConsumer(this, 0), 4)
        )

        // Kept with the fragment's other subscriptions in compositeDisposable so it can be
        // disposed together with them.
        compositeDisposable.add(subscription)
    }

    /** The digital key framework this device runs ("google", "samsung" or "unknown"). */
    val frameworkType: String
        get() = evreZaFrameworkCompat.getFrameworkType()

    /**
     * Reads evreZaFrameworkCompat without an isInitialized check, so it throws if onCreate left
     * the property unset.
     */
    fun getWalletProvider(): String {
        // Anything other than "google" falls back to "samsung"
        return when (evreZaFrameworkCompat.getProviderName()) {
            "google" -> "google"
            "samsung" -> "samsung"
            "unknown" -> "samsung"
            else -> "samsung"
        }
    }

    /** The key technology state for these statuses (the companion's form with this fragment). */
    fun getEvreZaApplyStatus(otaStatus: String?, authStatus: String?): DigitalKeyApplyStatus =
        getEvreZaApplyStatus(this, otaStatus, authStatus)

    /** Registers the device keys [array] for this screen (the companion's form with this fragment). */
    fun subscribeEvreZaInfo(array: Array<KeyInfo>) = subscribeEvreZaInfo(this, array)

    companion object {

        /** The fetched digital keys [array] applied to this screen: they are registered as the device's keys ([subscribeEvreZaInfo]). */
        @JvmStatic
        fun applyDigitalKeys(fragment: VehicleEvreZaFragment, array: Array<KeyInfo>) = subscribeEvreZaInfo(fragment, array)

        @JvmStatic
        fun subscribeEvreZaInfo(fragment: VehicleEvreZaFragment, array: Array<KeyInfo>) {
            // An empty array is a no-op: no loadingDialog value is created, nothing is registered
            // and no subscription is added.
            if (array.isNotEmpty()) {
                val loadingDialog = com.bumptech.glide.d_2.g0(fragment)

                // The registerDeviceKeys completable is observed on the main thread and wrapped
                // with a DismissProgressRunnable (code 26). The handlers passed to subscribe are
                // FunctionConsumer around FragmentActionRunnable code 13, and EvreZaActionHandler.
                val subscription = ActionCompletable(
                    1,
                    ScheduledCompletable(
                        fragment.evreZaCenterViewModel.registerDeviceKeys(array),
                        Schedulers.mainThread(),
                        1
                    ),
                    DismissProgressRunnable(loadingDialog, 26)
                ).subscribe(
                    FunctionConsumer(FragmentActionRunnable(fragment, 13), 28),
                    EvreZaActionHandler(0, fragment)
                )

                fragment.compositeDisposable.add(subscription)
            }
        }

        @JvmStatic
        fun updateEvreZaStatus(fragment: VehicleEvreZaFragment, status: String, authStatus: String) {
            // Both raw strings are logged as a response entry before mapping, so unrecognized
            // values stay visible in the network log.
            NetworkLogger.add(
                NetworkLog(
                    "digital key auth status",
                    "",
                    "digital key auth status = [$authStatus], digital key storage status = [$status]",
                    LogDirection.Res,
                    Date()
                )
            )

            // Matching is exact and case-sensitive. For example, "ACTIVE" with "SLAVE_MAIN" gives
            // (ActiveStorageEvreZa, SLAVE_MAIN), while "active" maps to UnKnownEvreZa and an
            // unlisted auth string maps to AUTH_UNKNOWN.
            fragment.viewModel.evreZaStatus.j(
                Pair<Any?, Any?>(
                    when (status) {
                        "ACTIVE" -> DigitalKeyStorageStatus.ActiveStorageEvreZa
                        "SUSPEND" -> DigitalKeyStorageStatus.SuspendStorageEvreZa
                        "INRESUME" -> DigitalKeyStorageStatus.InResumeEvreZa
                        "INSUSPENSION" -> DigitalKeyStorageStatus.InSuspensionEvreZa
                        "INTERMINATION" -> DigitalKeyStorageStatus.InTerminationEvreZa
                        "TERMINATED" -> DigitalKeyStorageStatus.TerminatedEvreZa
                        "INSHARING" -> DigitalKeyStorageStatus.InSharingEvreZa
                        else -> DigitalKeyStorageStatus.UnKnownEvreZa
                    },
                    when (authStatus) {
                        "MASTER_BASIC" -> VehicleStatus2.MASTER_BASIC
                        "MASTER_BASIC_INACTIVE" -> VehicleStatus2.MASTER_BASIC_INACTIVE
                        "MASTER_MAIN" -> VehicleStatus2.MASTER_MAIN
                        "MASTER_MAIN_IN_TERMINATION" -> VehicleStatus2.MASTER_MAIN_IN_TERMINATION
                        "MASTER_MAIN_TERMINATED" -> VehicleStatus2.MASTER_MAIN_TERMINATED
                        "MASTER_MAIN_UNKNOWN" -> VehicleStatus2.MASTER_MAIN_UNKNOWN
                        "MASTER_MAIN_UNTRACKED" -> VehicleStatus2.MASTER_MAIN_UNTRACKED
                        "MASTER_SHARED" -> VehicleStatus2.MASTER_SHARED
                        "MASTER_SHARED_IN_TERMINATION" -> VehicleStatus2.MASTER_SHARED_IN_TERMINATION
                        "MASTER_SHARED_TERMINATED" -> VehicleStatus2.MASTER_SHARED_TERMINATED
                        "MASTER_SHARED_UNKNOWN" -> VehicleStatus2.MASTER_SHARED_UNKNOWN
                        "MASTER_SHARED_UNTRACKED" -> VehicleStatus2.MASTER_SHARED_UNTRACKED
                        "MASTER_TERMINATED" -> VehicleStatus2.MASTER_TERMINATED
                        "MASTER_NON_SHARED" -> VehicleStatus2.MASTER_NON_SHARED
                        "SLAVE_BASIC" -> VehicleStatus2.SLAVE_BASIC
                        "SLAVE_MAIN" -> VehicleStatus2.SLAVE_MAIN
                        "SLAVE_SHARED" -> VehicleStatus2.SLAVE_SHARED
                        "SLAVE_SHARED_IN_TERMINATION" -> VehicleStatus2.SLAVE_SHARED_IN_TERMINATION
                        "SLAVE_SHARED_TERMINATED" -> VehicleStatus2.SLAVE_SHARED_TERMINATED
                        "SLAVE_SHARED_UNKNOWN" -> VehicleStatus2.SLAVE_SHARED_UNKNOWN
                        "SLAVE_SHARED_UNTRACKED" -> VehicleStatus2.SLAVE_SHARED_UNTRACKED
                        "SLAVE_TERMINATED" -> VehicleStatus2.SLAVE_TERMINATED
                        else -> VehicleStatus2.AUTH_UNKNOWN
                    }
                )
            )

            // The follow-up fetch starts only on the first call for this fragment instance, only
            // when authStatus is exactly "MASTER_BASIC", and only when the stored flag is false or
            // absent.
            if (!fragment.helpDialogShown) {
                if (authStatus == "MASTER_BASIC" &&
                    !(fragment.appSetting.preferences as SharedPreferences).getBoolean("dk_help_dialog_do_not_again", false)
                ) {
                    fragment.onKeyStatusChanged()
                }
            }

            fragment.helpDialogShown = true
        }

        // Example: otaStatus "2" with authStatus "1" gives UWB_DTOP_APPLY on a UWB device and
        // NFC_DTOP_APPLY otherwise. otaStatus "2" with a null authStatus on a UWB device gives
        // UWB_DTOP_NOT_APPLIED, because null never equals "1".
        @JvmStatic
        fun getEvreZaApplyStatus(fragment: VehicleEvreZaFragment, otaStatus: String?, authStatus: String?): DigitalKeyApplyStatus {
            // Any otaStatus other than "1", "2" or "3", including null, is handled as "0".
            val floorDiv = when (otaStatus) {
                "1" -> "1"
                "2" -> "2"
                "3" -> "3"
                else -> "0"
            }

            val compat = fragment.evreZaFrameworkCompat
            // Throws if the framework never initialized. If onCreate returned early, reading the
            // lateinit evreZaFrameworkCompat throws UninitializedPropertyAccessException
            // first.
            if (!compat.initialized) {
                throw IllegalStateException("not initialized or framework not available")
            }
            val framework = compat.framework ?: throw IllegalStateException("framework not available")
            // UWB support is the only device input. It matters only when otaStatus is "2" or "3";
            // authStatus "1" then chooses APPLY over NOT_APPLIED.
            val isUwbSupported = framework.isUwbSupported()

            val status = authStatus ?: ""

            // Types "2" and "3" resolve to UWB only when the device supports UWB; everything else resolves to NFC
            if (
                (floorDiv == "0" && !isUwbSupported && status == "1") ||
                (floorDiv == "0" && isUwbSupported && status == "1") ||
                (floorDiv == "1" && !isUwbSupported && status == "1") ||
                (floorDiv == "1" && isUwbSupported && status == "1") ||
                (floorDiv == "2" && !isUwbSupported && status == "1") ||
                (floorDiv == "3" && !isUwbSupported && status == "1")
            ) {
                return DigitalKeyApplyStatus.NFC_DTOP_APPLY
            }
            else if (
                (floorDiv == "0" && !isUwbSupported && status != "1") ||
                (floorDiv == "0" && isUwbSupported && status != "1") ||
                (floorDiv == "1" && !isUwbSupported && status != "1") ||
                (floorDiv == "1" && isUwbSupported && status != "1") ||
                (floorDiv == "2" && !isUwbSupported && status != "1") ||
                (floorDiv == "3" && !isUwbSupported && status != "1")
            ) {
                return DigitalKeyApplyStatus.NFC_DTOP_NOT_APPLIED
            }
            else if (
                (floorDiv == "2" && isUwbSupported && status == "1") ||
                (floorDiv == "3" && isUwbSupported && status == "1")
            ) {
                return DigitalKeyApplyStatus.UWB_DTOP_APPLY
            }
            else if (
                (floorDiv == "2" && isUwbSupported && status != "1") ||
                (floorDiv == "3" && isUwbSupported && status != "1")
            ) {
                return DigitalKeyApplyStatus.UWB_DTOP_NOT_APPLIED
            }

            return DigitalKeyApplyStatus.UNKNOWN
        }

        // Reads the lateinit vehicleItem, so it throws if called before onViewCreated has assigned
        // it.
        @JvmStatic
        fun getVehicleItem(fragment: VehicleEvreZaFragment) = fragment.vehicleItem
    }
}

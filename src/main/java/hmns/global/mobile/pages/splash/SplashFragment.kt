/*
 * Runs the splash screen's start-up sequence. onViewCreated fetches the app settings and six view
 * models, takes the launch extras out of the arguments and hands over to checkPushAction. A push
 * type accepted by inUnusableVehicle, or the deep-link value "selectvehicle", leads to
 * loadVehicleList. Otherwise the Lokalise translation update or checkPermissions runs next, and
 * checkPermissions chains the permission request with reading and registering the device info. The
 * other checks build reactive chains observed on the main looper and kept in compositeDisposable.
 * Terms agreement goes through AgreeTermsActivity with request code 101, and handleSplashError
 * turns a failure into an error code that picks the follow-up.
 */
package hmns.global.mobile.pages.splash

import Ba.b_2
import Ba.AppObservable
import Ha.RxHelpers
import Ka.a_2
import Ka.c_2
import Ka.f_2
import Ka.h_2
import actions.ActionAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.AppUtils
import callbacks.ContextFunction
import callbacks.FunctionAdapter
import com.google.android.gms.internal.measurement.t0_2
import com.lokalise.sdk.Lokalise
import component.AppComponentProvider
import app.locale.FeatureFlags
import app.locale.LocaleManager
import device.DeviceInfoConsumer
import app.net.error.ServiceException
import functions.CallbackConsumer
import functions.StatelessFunction
import handlers.StatelessAction
import hmns.global.mobile.api.AppLinkUriMatcher
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.vehicleselect.AgreeTermsActivity
import hmns.global.server.model.profile.TermsAgreement
import hmns.global.ui.pages.splash.UxSplashFragment
import locale.LocaleUtils
import permission.PermissionHelper
import persistence.EmptyResultException
import app.settings.AppSettings
import app.splash.LambdaConsumer
import app.splash.SplashAction
import app.splash.SplashFragmentAction
import app.splash.SplashLambda
import app.splash.SplashPopupAction
import app.splash.SplashUpdateCallback
import tasks.ViewModelTask
import app.vehicle.model.TermsResponse
import app.support.util.CommonUtils
import app.viewmodel6.AccessTokenViewModel
import app.viewmodel6.AppViewModel
import app.viewmodel6.DelegatingFunction
import app.viewmodel6.DeviceDaoHolder
import app.viewmodel6.MainViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.ScopedMapper
import app.viewmodel6.TokenRefreshFunction
import app.viewmodel6.VehicleActionMapper
import app.viewmodel6.VehicleViewModel2
import io.reactivex.rxjava3.core.CompletableSource
import java.util.concurrent.TimeUnit

class SplashFragment : UxSplashFragment() {

    /**
     * The view model fields are assigned in onViewCreated, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var splashViewModel: AccessTokenViewModel
    lateinit var userViewModel: ProfileViewModel
    lateinit var settingViewModel: MainViewModel
    lateinit var commonViewModel: AppViewModel
    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var checkVersionViewModel: DeviceDaoHolder
    lateinit var appSetting: AppSettings

    /**
     * Holds EXTRA_IS_NEED_RELEASE_VEHICLE from the arguments; checkDeepLink compares it
     * case-insensitively with "selectvehicle", and null matches nothing.
     */
    var needReleaseVehicle: String? = null
    /**
     * Holds the notification bundle; checkPushAction reads its extra.notification.TYPE, and a null
     * bundle counts as type -1.
     */
    var pushBundle: Bundle? = null

    fun checkPermissions(context: Context) {
        val viewModel = splashViewModel
        val permissionHelper = PermissionHelper(this)
        AppUtils.logDebug("Check environment.")
        // On API 33 and above the list ends with four permissions, below that with three.
        val permissions = ArrayList<String>()
        permissions.add("android.permission.ACCESS_FINE_LOCATION")
        permissions.add("android.permission.ACCESS_COARSE_LOCATION")
        permissions.add("android.permission.READ_CALENDAR")
        // The notification permission only exists from API 33 on
        permissions.addAll(
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf("android.permission.POST_NOTIFICATIONS") else arrayOf<String>()).asList()
        )
        // copyOf hands the helper a separate array rather than this one.
        val requested = permissions.toTypedArray()
        // The permission request starts from PermissionHelper.TRIGGER and is observed on a
        // background scheduler, and each result is turned into a completable with the given
        // context before the view model task is chained after it.
        val registration = b_2.of(AppObservable.just(PermissionHelper.TRIGGER)
            .compose(t0_2(2, permissionHelper, requested.copyOf()))
            .observeOn(ab.BackgroundSchedulers.c)
            .flatMapCompletable { ScopedMapper(ContextFunction(context, 11), 27).apply(it) as CompletableSource })
            .e(c_2(2, ViewModelTask(14, viewModel)))
        // The device steps come after the permission step: the stored device info is read and
        // mapped through TokenRefreshFunction for this view model, then registerDeviceInfo is
        // chained.
        val repository = viewModel.deviceRepository
        val deviceSync = registration
            .e(a_2(a_2(5, repository.getDeviceInfo(), ScopedMapper(TokenRefreshFunction(viewModel, 0), 28))))
            .e(repository.registerDeviceInfo())
        val unit = TimeUnit.MILLISECONDS
        val scheduler = ab.BackgroundSchedulers.b
        RxHelpers.b(unit, "unit is null")
        RxHelpers.b(scheduler, "scheduler is null")
        // The result is handled on the main looper by handlers bound to this fragment, and the
        // subscription goes into compositeDisposable.
        h_2(f_2(deviceSync, unit, scheduler), Ca.MainLooperSchedulers.a(), 1)
            .j(CallbackConsumer(SplashLambda(this, 2), 23), SplashAction(this, 0))
            .also { compositeDisposable.a(it) }
    }

    /**
     * Only request code 101 is handled here; every other code is passed to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101 is the request code used for AgreeTermsActivity
        if (requestCode == 101) {
            // On RESULT_OK the device info is read again; any other result, cancel included, shows
            // the app-end alert, and nothing happens if the host is not a BaseActivity.
            if (resultCode == Activity.RESULT_OK) {
                splashViewModel.deviceRepository.getDeviceInfo()
                    .i(Ca.MainLooperSchedulers.a())
                    .m(CallbackConsumer(SplashLambda(this, 8), 28), StatelessFunction(27))
                    .also { compositeDisposable.a(it) }
            } else {
                activity.let { if (it is BaseActivity) it.alertAppEnd(compositeDisposable, null) }
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the component returns another settings type; the
        // skin guide flag is set to true each time this view is created.
        appSetting = AppComponentProvider.getAppComponent(requireContext()).appSettings as AppSettings
        appSetting.saveSkinGuideNeedShow(true)

        // Each view model is requested for this fragment by its class and cast to that class.
        splashViewModel = com.bumptech.glide.e_2.p(this, AccessTokenViewModel::class.java) as AccessTokenViewModel
        userViewModel = com.bumptech.glide.e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel
        settingViewModel = com.bumptech.glide.e_2.p(this, MainViewModel::class.java) as MainViewModel
        commonViewModel = com.bumptech.glide.e_2.p(this, AppViewModel::class.java) as AppViewModel
        vehicleViewModel = com.bumptech.glide.e_2.p(this, VehicleViewModel2::class.java) as VehicleViewModel2
        checkVersionViewModel = com.bumptech.glide.e_2.p(this, DeviceDaoHolder::class.java) as DeviceDaoHolder

        // The extras are removed after reading, so a later view creation with the same arguments
        // does not handle the push or deep link a second time; the pending intent extra is removed
        // without being read.
        arguments?.let {
            needReleaseVehicle = it.getString("EXTRA_IS_NEED_RELEASE_VEHICLE")
            pushBundle = it.getBundle("extra.notification.BUNDLE")

            it.remove("EXTRA_IS_NEED_RELEASE_VEHICLE")
            it.remove("extra.notification.BUNDLE")
            it.remove("extra.notification.PENDING_INTENT")
        }

        // Runs last, because it reads the fields set just above.
        checkPushAction()
    }

    private fun checkPushAction() {
        AppUtils.logDebug("checkPushAction() Push Action : [$pushBundle]")
        // A missing bundle or a missing TYPE key both give -1.
        val type = pushBundle?.getInt("extra.notification.TYPE", -1) ?: -1

        AppUtils.logInfo("checkPushAction() type=$type")

        // When this matches, the deep link is not checked at all.
        if (AppLinkUriMatcher.inUnusableVehicle(type)) {
            loadVehicleList()
        } else {
            checkDeepLink()
        }
    }

    private fun checkDeepLink() {
        AppUtils.logDebug("checkDeepLink() Deep Link Action : [$needReleaseVehicle]")
        // The comparison ignores case, so "SelectVehicle" also matches, and a null value does not.
        if ("selectvehicle".equals(needReleaseVehicle, ignoreCase = true)) {
            loadVehicleList()
        } else if (app.charge.PollingPreferences.getInstance(requireContext()).prefs.getBoolean("KEY_SUPPORT_LOKALISE_SDK", false)) {
            // Lokalise SDK mode (the debug menu's switch): the translations are updated first; each outcome goes on
            // to the permission check (lokaliseCallback).
            Lokalise.addCallback(lokaliseCallback)
            // The callback added above is removed in onDestroyView.
            Lokalise.updateTranslations()
        } else {
            checkPermissions(requireContext())
        }
    }

    /**
     * Loads the home data and handles both success and error on the main looper through this
     * fragment's SplashLambda variants 4 and 5.
     */
    fun checkUserInfo() {
        Pa.e_2(userViewModel.loadHomeData(), StatelessFunction(23), 0)
            .i(Ca.MainLooperSchedulers.a())
            .m(CallbackConsumer(SplashLambda(this, 4), 21), CallbackConsumer(SplashLambda(this, 5), 22))
            .also { compositeDisposable.a(it) }
    }

    /**
     * The terms object goes to AgreeTermsActivity under EXTRA_AGREE_TERMS_RESPONSE; code 101 links
     * the answer to onActivityResult.
     */
    fun openAgreeTerms(terms: TermsAgreement) {
        val params = arrayOf(
            "EXTRA_AGREE_TERMS_RESPONSE" to terms,
        )

        val intent = CommonUtils.buildIntent(requireActivity(), AgreeTermsActivity::class.java, params)

        startActivityForResult(intent, 101)
    }

    /**
     * Reads the device info and passes it, together with termsResponse, to DeviceInfoConsumer
     * variant 10; failures go to SplashLambda variant 7.
     */
    fun checkVehicleCondition(termsResponse: TermsResponse) {
        splashViewModel.deviceRepository.getDeviceInfo()
            .i(Ca.MainLooperSchedulers.a())
            .m(
                CallbackConsumer(DeviceInfoConsumer(10, this, termsResponse), 24),
                CallbackConsumer(SplashLambda(this, 7), 25)
            )
            .also { compositeDisposable.a(it) }
    }

    fun loadVehicleList() {
        // Only the end of the fetch matters here; the vehicles are written to the database.
        val vehicles = vehicleViewModel.userRepository.fetchVehicles().ignoreElement()
        // SplashAction(this, 5) is wired in after the fetch is observed on the main looper; the
        // final handlers are not tied to this fragment.
        a_2(1, h_2(vehicles, Ca.MainLooperSchedulers.a(), 1), SplashAction(this, 5))
            .j(StatelessFunction(22), StatelessAction(2))
            .also { compositeDisposable.a(it) }
    }

    /**
     * Chains the ad hoc check for uuid, the current vehicle mapped by VehicleActionMapper,
     * SplashAction(this, 3) and then the optional service list load.
     */
    fun checkVehicle(uuid: String) {
        val adhocCheck = vehicleViewModel.adhocCheck(requireContext(), uuid)
        val viewModel = vehicleViewModel
        val vehicleAction = a_2(
            5,
            viewModel.userRepository.currentVehicle,
            DelegatingFunction(VehicleActionMapper(viewModel, 6), 10)
        )
        val checks = adhocCheck
            .e(a_2(vehicleAction))
            .e(c_2(2, SplashAction(this, 3)))
        // With FeatureFlags.LOAD_SERVICE_LIST off, the service list is not loaded and Ka.j_2.d is
        // chained in its place.
        val serviceList: b_2 = if (FeatureFlags.LOAD_SERVICE_LIST) {
            c_2(4, settingViewModel.loadServiceList())
        } else {
            Ka.j_2.d
        }
        // The chain is subscribed with SplashLambda variant 3 and SplashAction variant 4 as its
        // handlers.
        checks.e(serviceList)
            .l(ab.BackgroundSchedulers.c)
            .j(LambdaConsumer(SplashLambda(this, 3), 0), SplashAction(this, 4))
            .also { compositeDisposable.a(it) }
    }

    /**
     * Example: a ServiceException whose code is null becomes "unknown", and an
     * EmptyResultException becomes "persistence.empty.data", which has no branch of its own and
     * falls to the default popup with SplashFragmentAction variant 6.
     */
    fun handleSplashError(e: Throwable) {
        AppUtils.logInfoException("handleSplashError", e)
        val errorCode: String = when (e) {
            is ServiceException -> {
                e.code ?: "unknown"
            }

            is EmptyResultException -> {
                "persistence.empty.data"
            }

            else -> {
                "unknown"
            }
        }

        AppUtils.logDebug("handleSplashError errorCode : $errorCode")

        when (errorCode) {
            "need.app.update", "need.app.update.min.version" -> {
                // The URL comes from the exception's "downloadUrl" extra; a missing entry or a
                // non-service exception gives an empty string.
                val downloadUrl = if (e is ServiceException) {
                    e.extras["downloadUrl"] as String? ?: ""
                } else {
                    ""
                }

                // Both update codes show the same popup; only the last SplashPopupAction argument
                // differs, 0 for the minimum-version case and 1 for the plain update.
                when (errorCode) {
                    "need.app.update.min.version" -> android.support.v4.media.session.h_2.H(
                        this,
                        SplashPopupAction(this, e, downloadUrl, 0)
                    )

                    "need.app.update" -> android.support.v4.media.session.h_2.H(
                        this,
                        SplashPopupAction(this, e, downloadUrl, 1)
                    )
                }
            }

            "unauthorized" -> {
                // The language code is saved before the follow-up runs: the default language when
                // FeatureFlags.USE_DEFAULT_LANGUAGE is set, otherwise the OS language and region;
                // requireContext throws if the fragment is detached.
                appSetting.saveLanguage(
                    if (FeatureFlags.USE_DEFAULT_LANGUAGE) {
                        requireContext()
                        LocaleManager.defaultLanguage
                    } else {
                        requireContext()
                        LocaleUtils.getOsLanguageRegion()
                    }.code
                )
                // The follow-up action waits until animationCompletion completes.
                animationCompletion
                    .doOnComplete(ActionAdapter(FunctionAdapter(SplashFragmentAction(this, 4), 15), 5))
                    .subscribe()
            }

            "fail.to.refresh.token" -> {
                // Waits for the same animation before running SplashFragmentAction variant 2.
                animationCompletion
                    .doOnComplete(ActionAdapter(FunctionAdapter(SplashFragmentAction(this, 2), 15), 5))
                    .subscribe()
            }

            "os.setting.disable.alarm.remainder" -> com.bumptech.glide.c_2.i0(
                this,
                e,
                SplashFragmentAction(this, 5)
            )

            "vehicle.control.daily.maximum.exceeded" -> com.bumptech.glide.c_2.i0(
                this,
                e,
                SplashFragmentAction(this, 3)
            )

            else -> com.bumptech.glide.c_2.i0(this, e, SplashFragmentAction(this, 6))
        }
    }

    /**
     * One instance per fragment, so the add in checkDeepLink and the remove in onDestroyView refer
     * to the same object.
     */
    val lokaliseCallback = SplashUpdateCallback(this)

    override fun onDestroyView() {
        super.onDestroyView()

        // Called even when the callback was never added, so translation updates that finish after
        // the view is gone no longer reach this fragment.
        Lokalise.removeCallback(lokaliseCallback)
    }
}

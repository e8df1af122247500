/*
 * Hosts the main tab pages and connects them to status, remote and polling updates. onViewCreated
 * gets the view models and helpers, registers three local broadcast receivers, a settings listener
 * and a polling observer, and subscribes a combined remote-and-home stream that feeds
 * StatusCallback. onDestroyView undoes each of those registrations and clears the helpers'
 * disposable containers, so the two methods must stay paired. The push broadcasts and onResume all
 * go through refreshStatus, and polling broadcasts and schedule-setting results turn into
 * RemoteRequestManager requests.
 */
package hmns.global.mobile.pages.main

import adapter.ConsumerFunction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import control.ControlType
import di.AppDependencies
import event.SettingsEvent
import event.StatusCallback
import hmns.global.mobile.pages.main.home.MainHomeDummyFragment
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingActivity
import hmns.global.mobile.special.airPurifier.PioAvntAirPurifierActivity
import hmns.global.ui.pages.main.UxMainFragment
import home.HomeRemoteListHelper
import java.util.concurrent.TimeUnit
import log.AppLogger
import navigation.NavigationState
import observer.SettingsObserver
import polling.EventObserver
import polling.RequestType
import remote.AirPollutionStatusHelper
import remote.PollingEvents
import remote.RemoteRequestManager
import remote.ScheduleState
import app.settings.AppSettings as AppSetting
import status.StatusHelper
import support.BannerManager
import app.map.actions.ConsumerAdapter
import support.ErrorHandler
import support.MainFragmentCallback
import time.TimeFormat
import viewmodel.FunctionAdapter
import viewmodel.HomeViewModel
import app.remote.model.RemoteViewModel
import viewmodel.RemoteViewModelFunction
import viewmodel.RemoteViewModelMapper
import viewmodel.StatusViewModel
import viewmodel.StatusViewModelMapper

class MainFragment : UxMainFragment() {
    private lateinit var statusHelper: StatusHelper
    private lateinit var airPollutionsStatusHelper: AirPollutionStatusHelper
    private lateinit var homeRemoteListHelper: HomeRemoteListHelper
    /**
     * Both view models stay null until onViewCreated assigns them, and refreshStatus and
     * onResumeContent return early while they are null.
     */
    private var statusViewModel: StatusViewModel? = null
    private var remoteViewModel: RemoteViewModel? = null
    private lateinit var appSetting: AppSetting

    /**
     * The same instance is added to SettingsEvent in onViewCreated and removed in onDestroyView,
     * so it must not be replaced between the two calls.
     */
    private val settingsListener = SettingsObserver(11, this)

    override fun onPagesReady() {
        startActivity(Intent(requireContext(), PioAvntAirPurifierActivity::class.java))
    }

    override fun onLoadStarted() {
        // Request code 100 is the one onActivityResult checks before it sends a schedule climate
        // request.
        startActivityForResult(a8.f_2.g(requireActivity(), MainRemoteScheduleSettingActivity::class.java, arrayOf()), 100)
    }

    override fun onLoadFinished() {
        // Callback ids 1 and 2 handle the success and error paths for the initial load, and
        // onRefreshRequested runs the same fetch with ids 3 and 4.
        compositeDisposable.a(VehicleRepository.forContext(com.bumptech.glide.d_2.t(this)).fetch().i(Ca.MainLooperSchedulers.a())
            .m(ConsumerAdapter(MainFragmentCallback(this, 1), 8), ConsumerAdapter(MainFragmentCallback(this, 2), 9))
        )
    }

    override fun onRefreshRequested() {
        compositeDisposable.a(VehicleRepository.forContext(com.bumptech.glide.d_2.t(this)).fetch().i(Ca.MainLooperSchedulers.a())
            .m(ConsumerAdapter(MainFragmentCallback(this, 3), 10), ConsumerAdapter(MainFragmentCallback(this, 4), 11))
        )
    }

    override fun onResumeContent() {
        // If this runs before onViewCreated, the remote refresh is skipped.
        val viewModel = remoteViewModel ?: return
        compositeDisposable.a(
                Ka.a_2(Ka.c_2(4, viewModel.refreshRemote()
                    .i(Ca.MainLooperSchedulers.a())))
                    .i()
        )
    }

    override fun getRemoteFragment() = MainRemoteFragment()

    override fun getStatusFragment() = MainStatusFragment()

    override fun getHomeFragment() = MainHomeFragment()

    override fun getHomeDummyFragment() = MainHomeDummyFragment()

    override fun getMapFragment() = MainMapFragment()

    override fun getMoreFragment() = MainMoreFragment()

    override fun onPageSelected(position: Int) {
        openMainTab(position)
    }

    override fun onPageScrolled(position: Int) {
        // Manual scrolling turns off auto navigation before switching tabs, while onPageSelected
        // leaves the flag as it is.
        NavigationState.autoNavigate = false
        openMainTab(position)
    }

    private fun openMainTab(position: Int) {
        context?.let {
            val intents = Intent(it, MainActivity::class.java)
            intents.putExtra("EXTRA_INT_TAB_INDEX", position)
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought
            // forward and gets the tab index as a new intent, and the activities above it are
            // cleared, so no second copy is stacked.
            intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intents)
        }
    }

    override fun setPrivacyBannerVisible(visible: Boolean) {
        // Only shown while there are no main page banners
        if (BannerManager.init(requireContext()).mainPageBannerList.isEmpty()) {
            super.setPrivacyBannerVisible(visible)
        }
    }

    override fun onMarkerSelected(remoteItem: ControlType, selectedItem: () -> Unit, pager: (Throwable) -> Unit) {
        // When the fragment is detached, context is null and no request is made, so neither
        // callback is invoked.
        context?.let { RemoteRequestManager.getInstance().requestRemote(it, remoteItem, selectedItem, pager) }
    }

    override fun onLocationsChanged(action: () -> Any?, finishAction: () -> Any?) {
        com.bumptech.glide.c_2.i(this, appSetting.getLocationConsent(), action, finishAction)
    }

    private val pushUnreadBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshStatus()
        }
    }

    private val salesforcePushUnreadBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshStatus()
        }
    }

    /**
     * Both push receivers and onResume call this method, and it does nothing until statusViewModel
     * has been set.
     */
    fun refreshStatus() {
        val viewModel = statusViewModel ?: return
        compositeDisposable.a(
            Pa.g(viewModel.statusRepository.load(), FunctionAdapter(StatusViewModelMapper(viewModel, 3), 26), 0)
                .i(Ca.MainLooperSchedulers.a())
                .m(ConsumerAdapter(MainFragmentCallback(this, 0), 7), a8.k_2(15))
        )
    }

    private val pollingBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            AppLogger.debug("intent $intent")
            // The extra is keyed by the RequestType class name and holds an enum ordinal. The
            // default -1 marks a missing extra and is filtered out, and an extra of 0 selects the
            // first declared RequestType.
            intent?.getIntExtra(RequestType::class.java.name, -1)
                ?.takeUnless { it == -1 }
                ?.let { RequestType::class.java.enumConstants?.get(it) }
                ?.let { requestType ->
                    AppLogger.debug("requestType $requestType")
                    // A broadcast that arrives while the fragment has no activity is logged but
                    // not requested.
                    activity?.let {
                        RemoteRequestManager.getInstance().request(it, requestType)
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // appSetting must be assigned here before onResume and onLocationsChanged read it, because
        // it is lateinit.
        appSetting = AppDependencies.from(requireContext()).appSetting as AppSetting
        val helper = StatusHelper()
        helper.homeViewModel = com.bumptech.glide.e_2.p(this, HomeViewModel::class.java) as HomeViewModel
        helper.remoteViewModel = com.bumptech.glide.e_2.p(this, RemoteViewModel::class.java) as RemoteViewModel
        helper.viewModel = com.bumptech.glide.e_2.p(this, app.viewmodel6.VehicleViewModel2::class.java)
        // The helper gets its own disposable container, which onDestroyView clears separately from
        // the fragment's compositeDisposable.
        helper.compositeDisposable = Da.b_2(0)
        statusHelper = helper
        airPollutionsStatusHelper = AirPollutionStatusHelper(this)
        homeRemoteListHelper = HomeRemoteListHelper(requireContext(), 26)
        // If no hour system has been stored, 1 is used.
        val hourSystemType = (appSetting.preferences as SharedPreferences).getInt("hour_system_type", 1)
        TimeFormat.setHourSystemType(hourSystemType)
        SettingsEvent.sInstance.j(null)

        statusViewModel = com.bumptech.glide.e_2.p(this, StatusViewModel::class.java) as StatusViewModel
        remoteViewModel = com.bumptech.glide.e_2.p(this, RemoteViewModel::class.java) as RemoteViewModel
        val homeViewModel = com.bumptech.glide.e_2.p(this, HomeViewModel::class.java) as HomeViewModel

        // Each receiver registered here is unregistered with the same object in onDestroyView,
        // which keeps broadcasts from reaching a destroyed view.
        l0.LocalBroadcasts.a(requireContext())
            .b(pushUnreadBroadcastReceiver, IntentFilter().apply { addAction("broadcast.action.PUSH_HAS_NEW_PUSH") })
        l0.LocalBroadcasts.a(requireContext())
            .b(salesforcePushUnreadBroadcastReceiver, IntentFilter().apply { addAction("broadcast.action.PUSH_HAS_NEW_SALESFORCE_PUSH") })
        l0.LocalBroadcasts.a(requireContext())
            .b(pollingBroadcastReceiver, IntentFilter().apply { addAction("broadcast.action.BR_ACTION_POLLING") })
        SettingsEvent.sInstance.f(settingsListener)

        // statusObserver is declared further down but is a property initializer, so it is already
        // built when the fragment is constructed, before this line runs.
        PollingEvents.event.f(statusObserver)

        // Combine remote and home updates, throttled to one per second, and hand them to the status helper
        val statusContext = requireContext()
        // The remote stream is read from the view model stored on the helper, not from the
        // remoteViewModel field set below.
        val statusRemoteViewModel = statusHelper.remoteViewModel as RemoteViewModel
        val remoteSource = La.r0_2(
            2,
            statusRemoteViewModel.remoteRepository.load(),
            RemoteViewModelFunction(RemoteViewModelMapper(statusRemoteViewModel, 3), 0)
        )
        val homeSource = (statusHelper.homeViewModel as HomeViewModel).observeHome()
        val functionsHolder = Za.a_2.f
        val combiner = Za.b_2(1)
        val defaultBufferSize = Ba.AppFlowable.d
        val combinerFunction = Ha.RxHelpers.c(combiner)
        // The source order, remote first and home second, is the order in which their values reach
        // the combiner.
        val sources = arrayOf<org.reactivestreams.Publisher<*>>(remoteSource, homeSource)
        val bufferSize = Ba.AppFlowable.d
        Ha.RxHelpers.d(bufferSize, "bufferSize")
        val combined = La.h_2(sources, combinerFunction, bufferSize)
        val unit = TimeUnit.SECONDS
        val scheduler = ab.BackgroundSchedulers.b
        Ha.RxHelpers.b(unit, "unit is null")
        Ha.RxHelpers.b(scheduler, "scheduler is null")
        // This subscription is added to the helper's container rather than the fragment's, so it
        // ends when onDestroyView clears that container.
        val statusDisposable = La.v_2(combined, unit, scheduler).h(Ca.MainLooperSchedulers.a())
            .j(ConsumerFunction(StatusCallback(statusHelper, statusContext, 27), 11), ErrorHandler(28))
        (statusHelper.compositeDisposable as Da.b_2).a(statusDisposable)

        com.bumptech.glide.c_2.t0(this)
        com.bumptech.glide.c_2.r0(this)
    }

    /**
     * The observer sends polling events to callback id 5 and is added to and removed from
     * PollingEvents.event in step with the view.
     */
    private val statusObserver = EventObserver(MainFragmentCallback(this, 5))

    override fun onResume() {
        super.onResume()
        // When home_floating is enabled, which it is by default, remote id 0 selects EngineStart
        // before id 19 selects ClimateStart, so ids [19, 0] give EngineStart. A disabled
        // preference, or neither id being present, clears the control with null.
        viewModel.floatingControl.j(if ((appSetting.preferences as SharedPreferences).getBoolean("home_floating", true)) {
            if (homeRemoteListHelper.getHomeRemoteIds().contains(0)) {
                ControlType.EngineStart
            } else if (homeRemoteListHelper.getHomeRemoteIds().contains(19)) {
                ControlType.ClimateStart
            } else null
        } else null)
        // Status is reloaded on every resume, not just when a push broadcast arrives.
        refreshStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // These removals mirror the registrations in onViewCreated, so a later onViewCreated can
        // register everything again without duplicates.
        SettingsEvent.sInstance.i(settingsListener)
        l0.LocalBroadcasts.a(requireContext()).d(pushUnreadBroadcastReceiver)
        l0.LocalBroadcasts.a(requireContext()).d(salesforcePushUnreadBroadcastReceiver)
        PollingEvents.event.i(statusObserver)
        l0.LocalBroadcasts.a(requireContext()).d(pollingBroadcastReceiver)

        (statusHelper.compositeDisposable as Da.b_2).c()
        (airPollutionsStatusHelper.compositeDisposable as Da.b_2).c()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only code 100 is handled here, and every other code is passed to super.
        if (requestCode == 100) {
            // A cancelled schedule setting leaves things as they are and sends no request.
            if (resultCode == FragmentActivity.RESULT_OK) {
                val scheduleType = ScheduleState.scheduleType
                // Schedule types 0 and 1 send ScheduledChargeClimateSetting, and any other value,
                // such as 2, sends ScheduledNoChargeClimateSetting.
                val requestType = if (scheduleType != 0 && scheduleType != 1) RequestType.ScheduledNoChargeClimateSetting else RequestType.ScheduledChargeClimateSetting
                activity?.let { RemoteRequestManager.getInstance().request(it, requestType) }
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}

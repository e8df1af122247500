/*
 * Runs one of about thirty small UI actions, picked by the integer variant given at construction,
 * against a receiver stored as Any. Each branch casts the receiver to the type that branch
 * expects, so a variant paired with the wrong receiver throws ClassCastException when invoked.
 * Most branches close the hosting activity, post an event, or launch a screen and return Unit. A
 * few return a value instead: a formatted string, a newly built view model, or an iterator. Any
 * variant without its own branch, including negative numbers and numbers above 28, falls to the
 * final branch, which treats the receiver as a VehicleReportDiagnosisHistoryFragment.
 */
package alerts

import android.support.v4.media.session.h_2
import alertservice.FenceAlertCallback
import alertservice.FenceMapObserver
import app.base.LoadingChromeClient
import app.base.OneShotEvent
import app.zalvono.callbacks.BackgroundTask
import app.core.AppUtilHub
import app.ev.viewmodel.ChargeLimitViewModel
import app.ev.viewmodel.DashboardViewModel
import app.ev.viewmodel.DischargeLimitViewModel
import app.ev.viewmodel.HomeViewModel
import app.ev.viewmodel.SwitchCallback
import app.ev.viewmodel.TripleLiveDataViewModel
import externalservice.ServiceItemsViewModel
import app.mainhome.ErrorLogCallback
import app.mainhome.StartupFlow
import app.map.centerOn
import app.map.setMapCallbacks
import app.rx.operators.DeferredError
import io.reactivex.rxjava3.core.SingleEmitter
import app.rx.schedulers.IoScheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers
import support.ConsumerAdapter
import app.support.util.CommonUtils
import app.web.openUrl
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.mobile.pages.main.home.MainRemoteEditFragment
import hmns.global.mobile.pages.main.home.calendar.MainHomeCalendarEditFragment
import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment
import hmns.global.mobile.special.alertservice.AlertServiceActivity
import hmns.global.mobile.special.alertservice.AlertServiceFragment
import hmns.global.mobile.special.alertservice.GeoFenceAlertFragment
import hmns.global.mobile.special.alertservice.GeoFenceAlertViewMapFragment
import hmns.global.mobile.special.customersupport.CustomerSupportFragment
import hmns.global.mobile.special.imprint.ImprintFragment
import hmns.global.mobile.special.bravovio.BravoVioFragment
import hmns.global.mobile.special.maintenancealert.MaintenanceAlertFragment
import hmns.global.mobile.special.notice.NoticeDetailFragment
import hmns.global.mobile.special.vehiclereport.VehicleReportDiagnosisHistoryFragment
import hmns.global.ui.pages.evservice.UxChargeFinishNotificationSettingEv5Fragment
import hmns.global.ui.pages.evservice.UxEvServiceEv5Fragment
import hmns.global.ui.pages.evservice.UxMainRemoteEvSlowChargerCurrentAmountFragment
import hmns.global.ui.pages.evservice.UxTargetBatteryLevelSettingEv5Fragment
import hmns.global.ui.pages.evservice.UxV2LDischargeLimitationFragment
import hmns.global.ui.pages.login.UxLoginFragment
import hmns.global.ui.special.alertservice.UxGeoFenceAlertFragment
import hmns.global.ui.special.alertservice.UxGeoFenceAlertViewMapFragment
import hmns.global.ui.utils.SwipeViewPager

/**
 * The variant and the receiver must be chosen together, because the receiver's real type is only
 * checked by the cast inside the matching branch.
 */
internal class ActionLambda(
    private val variant: Int,
    private val receiver: Any,
) : Function0<Any?> {

    /**
     * Variants 5, 13 to 17, 27 and 28 return a computed value. Every other branch ends in Unit, so
     * callers that want a result must use one of those variants.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (this.variant) {
        // The null-aware call does nothing when the fragment is no longer attached to an activity.
        // Variants 8 to 12, 21 and the final branch follow the same pattern.
        0 -> { (this.receiver as AlertServiceFragment).activity?.finish(); Unit }
        1 -> { (this.receiver as GeoFenceAlertFragment).viewModel.closeEvent.j(OneShotEvent(Unit)); Unit }
        2 -> { (this.receiver as GeoFenceAlertViewMapFragment).viewModel.backEvent.j(OneShotEvent(Unit)); Unit }
        // The receiver is expected to be a two-argument function, and it is called with true for
        // both arguments.
        3 -> { (this.receiver as (Boolean, Boolean) -> Any?).invoke(true, true); Unit }
        // The also block runs on the result of the null-aware dismiss, so the back press happens
        // even when no progress dialog exists.
        4 -> { (this.receiver as LoadingChromeClient).progressDialog
            ?.dismiss()
            .also {
                (this.receiver as LoadingChromeClient).fragment.activity?.onBackPressed()
            }
            Unit
        }
        // Returns a string rather than Unit. The format argument is the selected service's title,
        // or an empty string when selectedService is null, so requireSelectedService is only
        // reached once a service is known to be set.
        5 -> { (this.receiver as ServiceItemsViewModel).context.getString(2131887732, if ((this.receiver as ServiceItemsViewModel).selectedService != null) (this.receiver as ServiceItemsViewModel).context.getString(
            (this.receiver as ServiceItemsViewModel).requireSelectedService().titleRes) else "") }
        // Gets the StartupFlow instance tied to this activity and moves it forward one step.
        6 -> { StartupFlow.getInstance(this.receiver as MainActivity).proceed(); Unit }
        // requireActivity throws if the fragment is detached, unlike the null-aware finish
        // branches.
        7 -> { CommonUtils.startActivityWithParams((this.receiver as MainMoreFragment).requireActivity(),
            AlertServiceActivity::class.java); Unit }
        8 -> { (this.receiver as CustomerSupportFragment).activity?.finish(); Unit }
        9 -> { (this.receiver as ImprintFragment).activity?.finish(); Unit }
        10 -> { (this.receiver as BravoVioFragment).activity?.finish(); Unit }
        11 -> { (this.receiver as MainRemoteEditFragment).activity?.finish(); Unit }
        12 -> { (this.receiver as MaintenanceAlertFragment).activity?.finish(); Unit }
        // Variants 13 to 17 each pass their fragment through the same helper and give the result
        // to a view model constructor. The new view model is returned to the caller.
        13 -> { HomeViewModel(com.bumptech.glide.d_2.t(this.receiver as UxChargeFinishNotificationSettingEv5Fragment)) }
        14 -> { DashboardViewModel(com.bumptech.glide.d_2.t(this.receiver as UxEvServiceEv5Fragment)) }
        15 -> { TripleLiveDataViewModel(com.bumptech.glide.d_2.t((this.receiver as UxMainRemoteEvSlowChargerCurrentAmountFragment))) }
        16 -> { ChargeLimitViewModel(com.bumptech.glide.d_2.t(this.receiver as UxTargetBatteryLevelSettingEv5Fragment)) }
        17 -> { DischargeLimitViewModel(com.bumptech.glide.d_2.t(this.receiver as UxV2LDischargeLimitationFragment)) }
        // The calendar task is subscribed on the IO scheduler and its result is observed on the
        // main thread. Results go to SwitchCallback and errors go to ErrorLogCallback.
        18 -> { val fragment = this.receiver as MainHomeCalendarEditFragment
            val calendarTask = BackgroundTask(4, fragment.requireContext(), fragment)
            DeferredError(calendarTask, 2).observeOn(Schedulers.mainThread()).subscribeOn(IoScheduler.instance).subscribe(
                ConsumerAdapter(SwitchCallback(1, fragment), 14),
            ErrorLogCallback(14)
            ).let {
                // The subscription is added to the fragment's compositeDisposable, so it is
                // tracked with the fragment's other subscriptions.
                fragment.compositeDisposable.add(it)
            }
            Unit }
        // Nothing happens when the activity has no current fragment.
        19 -> { (this.receiver as BaseActivity).currentFragment
            ?.let { com.bumptech.glide.c_2.t(it, false) }
            Unit
        }
        // Completes the waiting single with Unit as its value.
        20 -> { (this.receiver as SingleEmitter<Any>).onSuccess(Unit); Unit }
        21 -> { (this.receiver as NoticeDetailFragment).activity?.finish(); Unit }
        // The saved URL is loaded only while _binding is non-null.
        22 -> { (this.receiver as UxLoginFragment)._binding?.let {
            (this.receiver as UxLoginFragment).binding.webView
                .loadUrl((this.receiver as UxLoginFragment).getSavedUrl())
        }
            Unit }
        // Variant 24 sets up the view-only geofence map. It sets zoom 15, uses equal 50-unit
        // padding on all four sides, follows the known location, installs a click handler and
        // starts observing the fence items.
        24 -> { run {
            val mapFragment = (this.receiver as UxGeoFenceAlertViewMapFragment).mapFragment
            mapFragment.setZoomLevel(15.0)
            val context = (this.receiver as UxGeoFenceAlertViewMapFragment).context
            // Padding is applied only while the fragment has a context, because each value is
            // computed from that context.
            if (context != null) {
                val mapFragment1 = (this.receiver as UxGeoFenceAlertViewMapFragment).mapFragment
                mapFragment1.setMapPadding(
                    h_2.f(
                        context,
                        50.00f
                    ),
                    h_2.f(
                        context,
                        50.00f
                    ),
                    h_2.f(context, 50.00f), h_2
                        .f(context, 50.00f)
                )
            }
            // The camera step is skipped entirely when no location is available.
            val location = h_2.b
            if (location != null) {
                val layoutBinding50 = (this.receiver as UxGeoFenceAlertViewMapFragment).binding
                layoutBinding50.currentLocationButton.setSelected(true)
                val mapFragment5 = (this.receiver as UxGeoFenceAlertViewMapFragment).mapFragment
                if (mapFragment5.isMapReady) {
                    val layoutBinding51 = (this.receiver as UxGeoFenceAlertViewMapFragment).binding
                    // The button was selected just above, so in practice this check only depends
                    // on whether the map is ready.
                    if (layoutBinding51.currentLocationButton.isSelected) {
                        (this.receiver as UxGeoFenceAlertViewMapFragment).moveCamera(location.latitude, location.longitude)
                    }
                }
            }
            val mapFragment2 = (this.receiver as UxGeoFenceAlertViewMapFragment).mapFragment
            mapFragment2.onMapClick = AppUtilHub(26)
            val fenceItems = (this.receiver as UxGeoFenceAlertViewMapFragment).viewModel.fenceItems
            val viewLifecycleOwner = (this.receiver as UxGeoFenceAlertViewMapFragment).viewLifecycleOwner
            // The observer receives the fragment so that fence item updates can be drawn on its
            // map, and it is tied to the view lifecycle owner.
            val mapFenceAlertCallback = FenceMapObserver(this.receiver as UxGeoFenceAlertViewMapFragment, 1)
            fenceItems.observe(viewLifecycleOwner, mapFenceAlertCallback)
            Unit
        }
        }
        // Variant 23 mirrors variant 24 for the editable geofence screen. The differences are a
        // fourth padding value of 200 instead of 50, centering through centerOn, a long-click
        // handler instead of a click handler, and leaving edit mode off at the end.
        23 -> { run {
            val mapFragment = (this.receiver as UxGeoFenceAlertFragment).mapFragment
            mapFragment.setZoomLevel(15.0)
            val context = (this.receiver as UxGeoFenceAlertFragment).context
            if (context != null) {
                val mapFragment1 = (this.receiver as UxGeoFenceAlertFragment).mapFragment
                mapFragment1.setMapPadding(
                    h_2.f(
                        context,
                        50.00f
                    ),
                    h_2.f(
                        context,
                        50.00f
                    ),
                    h_2.f(context, 50.00f), h_2
                        .f(context, 200.00f)
                )
            }
            val location = h_2.b
            if (location != null) {
                val layoutBinding50 = (this.receiver as UxGeoFenceAlertFragment).binding
                layoutBinding50.currentLocationButton.setSelected(true)
                val mapFragment5 = (this.receiver as UxGeoFenceAlertFragment).mapFragment
                if (mapFragment5.isMapReady) {
                    val layoutBinding51 = (this.receiver as UxGeoFenceAlertFragment).binding
                    if (layoutBinding51.currentLocationButton.isSelected) {
                        val mapFragment6 = (this.receiver as UxGeoFenceAlertFragment).mapFragment
                        mapFragment6.centerOn(location.latitude, location.longitude, null)
                    }
                }
            }
            val mapFragment2 = (this.receiver as UxGeoFenceAlertFragment).mapFragment
            mapFragment2.setMapCallbacks(
                onMapLongClick = FenceAlertCallback(this.receiver as UxGeoFenceAlertFragment, 1))
            (this.receiver as UxGeoFenceAlertFragment).setEditMode(false)
            Unit
        }
        }
        // Moves to the page at index 1, passing false as the second argument.
        25 -> { (this.receiver as SwipeViewPager).setCurrentItem(1, false)
            Unit
        }
        // Uses requireActivity, so unlike the other finish branches this one throws when the
        // fragment is detached.
        26 -> { (this.receiver as MainHomeValetFragment).requireActivity().finish(); Unit }
        // Variants 27 and 28 return an iterator over the receiver, treated as an array or as an
        // Iterable.
        27 -> { (this.receiver as Array<*>).iterator() }
        28 -> { (this.receiver as Iterable<*>).iterator() }
        else -> { (this.receiver as VehicleReportDiagnosisHistoryFragment).activity?.finish(); Unit }
    }
}

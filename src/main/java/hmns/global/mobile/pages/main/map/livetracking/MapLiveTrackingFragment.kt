/*
 * Shows a vehicle's recent trace on the map and keeps the device location updated while the screen
 * is resumed. Each onResume first disposes a still-running trace load. It then prepares a request,
 * asks for trace records from 90 seconds back, and passes the results through VehicleTraceLambda
 * steps 0 to 4 in order. onViewCreated must set vehicleLiveTrackingViewModel before onResume reads
 * it. onPause dismisses the loading dialog and stops LocationTracker. Starting tracking requests
 * the location permission, and stopping opens MapLiveTrackingShareActivity with no extras.
 */
package hmns.global.mobile.pages.main.map.livetracking

import tasks.StreamTask

import io.reactivex.rxjava3.disposables.Disposable

import util.functions.Preconditions

import streams.ConcatStream
import streams.EmptyStream
import streams.FilteredStream
import streams.IterableStream
import streams.ScalarMapStream

import io.reactivex.internal.fuseable.ScalarCallable

import singles.FlatMapSingle
import singles.MappedSingle

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import alerts.LocationUpdateHandler

import location.LocationTracker

import hmns.global.mobile.repositories.ResponseMapper2
import hmns.global.ui.pages.main.map.livetracking.PeldeZaLiveTrackingFragment

import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

import app.map.actions.ConsumerAdapter

import app.charge.PermissionKind
import app.charge.AppHelper
import app.charge.FunctionAdapter
import helpers.TraceRequestFunction

import app.main2.CallbackAction

import lambdas.PermissionCallbackLambda
import lambdas.TraceMapLambda
import app.livetracking.VehicleTraceLambda

import mappers.ResultConsumerAdapter

import app.viewmodel6.SettingsViewModel
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.DispatchFunction
import app.viewmodel6.ReservationViewModel
import app.viewmodel6.ResultMapper

import app.settings.AppSettings
import di.AppUtils
import app.support.util.CommonUtils

/**
 * Live tracking 시 맵 화면
 */
class MapLiveTrackingFragment : PeldeZaLiveTrackingFragment() {

    /**
     * Assigned in onViewCreated and used by every onResume, which relies on view creation coming
     * before resume.
     */
    lateinit var vehicleLiveTrackingViewModel: SettingsViewModel

    /**
     * Holds the latest trace subscription, so the next resume can cancel a load that is still
     * running and avoid stacking them.
     */
    var trackingSubscription: Disposable? = null
    override fun onTrackingStarted() {
        // The location permission is checked or requested first, and PermissionCallbackLambda kind
        // 2 receives the outcome.
        AppHelper.checkRequirementsAndRequest(this, arrayOf(
            PermissionKind.Location
        ), PermissionCallbackLambda(this, 2))
    }

    override fun onTrackingStopped() {
        val params = arrayOf<Pair<String, Any?>>()
        CommonUtils.startActivityWithParams(requireActivity(), MapLiveTrackingShareActivity::class.java, params)
    }

    var loadingDialog: AlertDialog? = null

    var points: MutableList<Any?> = ArrayList()
    var shouldRefresh = true
    /** Whether the trace being loaded is the first since the screen resumed (a failure then is not retried). */
    val isFirstTry: Boolean get() = shouldRefresh

    var retryCount = 0
    var isCompleted = false
    var pointIndex = 0
    /**
     * A single listener instance, handed to the shared LocationTracker again on each resume.
     */
    val locationListener = LocationUpdateHandler(this, 8)

    override fun onResume() {
        super.onResume()
        trackingSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
                loadingDialog?.dismiss()
            }
        }

        val calendar = Calendar.getInstance()
        // The window starts 90 seconds back: a resume at time t asks for records from t − 90 s,
        // and that same lastDate is also given to CallbackAction below.
        calendar.add(Calendar.SECOND, -90) // 90 seconds ago
        val lastDate = calendar.time

        shouldRefresh = true
        // The dialog is replaced on every resume, and onPause dismisses the current one.
        loadingDialog = d_2.g0(this)

        val viewModel = vehicleLiveTrackingViewModel
        val hostActivity = activity
        // The tracking flag is set before the request chain is built.
        viewModel.tracking = true
        val session = viewModel.repository.prepareRequest()
        // Each stage runs only after the one before it succeeds: session, then records since
        // lastDate, then DispatchFunction kind 8, then trace step 0, then CallbackAction, then
        // trace step 1.
        val records = FlatMapSingle(session, ResultMapper(TraceRequestFunction(13, viewModel, lastDate, hostActivity), 19), 0)
        val applied = MappedSingle(records, ResultConsumerAdapter(DispatchFunction(8, viewModel), 17), 2)
        val traced = MappedSingle(applied, ConsumerAdapter(VehicleTraceLambda(this, 0), 15), 1)
        val dated = MappedSingle(traced, ConsumerAdapter(CallbackAction(4, this, lastDate), 16), 2)
        val result = FlatMapSingle(dated, FunctionAdapter(VehicleTraceLambda(this, 1), 8), 2)

        val stream = result.toStream()
        // The result is filtered with ResponseMapper2 kind 28 and flattened into items with kind
        // 29, buffering StreamTask.BUFFER_SIZE items, which must be positive.
        val filtered = FilteredStream(stream, ResponseMapper2(28), 1)
        val bufferSize = StreamTask.BUFFER_SIZE
        Preconditions.checkPositive(bufferSize, "bufferSize")
        val items = IterableStream(filtered, ResponseMapper2(29), bufferSize)
        AtomicInteger(0)
        val mapper = TraceMapLambda(0)
        Preconditions.checkPositive(2, "prefetch")
        // A single ready value is mapped directly instead of being concatenated
        val source: Any = items
        val concatenated: StreamTask = if (source is ScalarCallable<*>) {
            val value = source.call()
            // A null scalar gives an empty stream, so step 3 is not called on this resume.
            if (value == null) EmptyStream.INSTANCE else ScalarMapStream(0, value, mapper)
        } else {
            ConcatStream(items, mapper)
        }

        // Each point's step (VehicleTraceLambda 2) gives a stream of the point, so the points are concatenated in order.
        val toPoint = FunctionAdapter(VehicleTraceLambda(this, 2), 9)
        val shown = concatenated.concatMap { toPoint.apply(it) as org.reactivestreams.Publisher<Any> }
        // In RxJava's subscribe(onNext, onError), trace step 3 receives each point and step 4
        // receives any error.
        val currentTrackingSubscription = shown.subscribe(
            ConsumerAdapter(VehicleTraceLambda(this, 3), 17),
            ConsumerAdapter(VehicleTraceLambda(this, 4), 18)
        )
        compositeDisposable.add(currentTrackingSubscription)

        // The subscription is kept both here and in compositeDisposable, so either the next resume
        // or the container can end it.
        trackingSubscription = currentTrackingSubscription

        // The listener is attached before start(0L) so that no update arrives without it.
        LocationTracker.getInstance(context).listener = locationListener
        LocationTracker.getInstance(context).start(0L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appComp = AppUtils.appComponent(requireContext())
        val appSetting = appComp.appSetting as AppSettings

        val chargingViewModel = e_2.p(this, ChargingViewModel::class.java) as ChargingViewModel
        val reservationViewModel = e_2.p(this, ReservationViewModel::class.java) as ReservationViewModel
        vehicleLiveTrackingViewModel = e_2.p(this, SettingsViewModel::class.java) as SettingsViewModel

        val arguments = arguments ?: return
    }

    override fun onDestroy() {
        super.onDestroy()
        // Throws when the view model was never set
        vehicleLiveTrackingViewModel
    }

    override fun onPause() {
        // The trace subscription is not disposed here; it ends on the next resume or when
        // compositeDisposable is cleared.
        loadingDialog?.dismiss()
        LocationTracker.getInstance(context).stop()
        super.onPause()
    }
}

/*
 * Callbacks for the live tracking fragment's location stream, chosen by kind. Kind 0 runs on
 * subscription and may show the loading dialog. Kind 2 enriches each VehicleTraceLocation with a
 * settings lookup bounded by a timeout. Kind 3 publishes the location to the view model and then
 * requests a refresh. Kind 1 decides between retrying and reporting an error, and any other kind
 * only dismisses the loading dialog. The fragment's isFirstTry and retryCount are state shared
 * with kind 1, which reads them and increments retryCount.
 */
package app.livetracking

import android.location.Location
import app.AppUtils
import app.filepreview.DefaultLocaleHolder
import app.tasks.BackgroundTask
import app.viewmodel6.DispatchLambda
import app.viewmodel6.ResultMapper
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingFragment
import hmns.global.server.model.trace.VehicleTraceLocation
import hmns.global.ui.pages.main.map.livetracking.Coordinate
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceLocationInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

// kind selects which of the live tracking callbacks this instance performs.
class VehicleTraceLambda(
    val fragment: MapLiveTrackingFragment,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        return when (kind) {
            1 -> {
                // Kind 1: on the first try, the error is reported at once through c_2.i0, along
                // with an ActivityFinishLambda that finishes the activity.
                val e : Throwable = obj as Throwable

                    if (fragment.isFirstTry) {
                        fragment.loadingDialog?.dismiss()
                        AppUtils.logError("------- onErrorResumeNext : isFirstTry : retryCount : " + fragment.retryCount)
                        com.bumptech.glide.c_2.i0(fragment, e, ActivityFinishLambda(fragment, 0))
                    }
                    else {
                        // Each later failure increments retryCount and returns Ba.F_2.h of the
                        // fragment's points instead of the error. For example, a count of 3
                        // becomes 4 and the points are returned. Once the count equals 5, the
                        // error is reported instead.
                        if (fragment.retryCount != 5) {
                            AppUtils.logError("------- onErrorResumeNext : retryCount : " + fragment.retryCount)
                            fragment.retryCount++
                            return Ba.F_2.h(fragment.points)
                        } else {
                            fragment.loadingDialog?.dismiss()
                            AppUtils.logError("------- onErrorResumeNext :done 5 times : " + fragment.retryCount)
                            com.bumptech.glide.c_2.i0(fragment, e, ActivityFinishLambda(fragment, 1))
                        }
                    }
                    // The first-try branch and the exhausted branch both fall through to return
                    // Ba.F_2.g of the error.
                    Ba.F_2.g<Any>(e)
            }
            2 -> {
                val locationInfo : VehicleTraceLocation = obj as VehicleTraceLocation

                    val viewModel = fragment.vehicleLiveTrackingViewModel
                    val requireContext = fragment.requireContext()
                    // Location needs a provider string, and only latitude and longitude are set on
                    // it here.
                    val selectedLocation = Location("")
                    selectedLocation.longitude = locationInfo.coord.lon
                    selectedLocation.latitude = locationInfo.coord.lat
                    val single = viewModel.appSettingsRepository.fetchByLocation(requireContext, selectedLocation).s()
                    val source = Ma.g(single)
                    // Waits at most 70% of the travel time for the lookup.
                    val timeoutMs = (0.7 * locationInfo.travelTimeInMs).toLong()
                    val unit = TimeUnit.MILLISECONDS
                    val fallback = Ma.h_2.d
                    Ha.RxHelpers.b(fallback, "fallback is null")
                    val scheduler = ab.BackgroundSchedulers.b
                    Ha.RxHelpers.b(unit, "unit is null")
                    Ha.RxHelpers.b(scheduler, "scheduler is null")
                    // With a travel time of 10000 ms, the timeout is 7000 ms. Math.max keeps a
                    // negative travel time from producing a negative delay.
                    val timer = Ma.F_2(Math.max(0L, timeoutMs), unit, scheduler)
                    // Ma.D_2 combines the lookup with the timer and the Ma.h_2.d fallback. The
                    // result is then mapped through a DispatchLambda bound to this location.
                    val withTimeout = Ma.D_2(source, timer, fallback)
                    val mapped = Ma.m_2(withTimeout, ResultMapper(DispatchLambda(7, locationInfo), 18), 1)
                    Ma.k_2(1, mapped, Ba.F_2.h(locationInfo)).r()
            }
            3 -> {
                val vehicleTraceLocation : VehicleTraceLocation = obj as VehicleTraceLocation

                    // Kind 3: the loading dialog closes as soon as a location arrives.
                    fragment.loadingDialog?.dismiss()

                    // The logged time is 14 digits, running from year to seconds with no
                    // separators, in the locale held by DefaultLocaleHolder.
                    val format = SimpleDateFormat("yyyyMMddHHmmss", DefaultLocaleHolder.defaultLocale)
                    val time = format.format(vehicleTraceLocation.time)
                    AppUtils.logError(
                        "발행하고 있는 궤적 정보 시각,좌표,heading : " + time + " " + vehicleTraceLocation.coord?.lat + "," + vehicleTraceLocation.coord?.lon + "," + vehicleTraceLocation.coord?.heading
                    )
                    val viewModel = fragment.viewModel()
                    var type : Int
                    // If a coordinate field is missing, or coord itself is missing, that field
                    // falls back to zero, so Coordinate always receives numbers.
                    if(vehicleTraceLocation.coord?.type != null)
                        type = vehicleTraceLocation.coord?.type!!
                    else
                        type = 0
                    var lat : Double
                    if(vehicleTraceLocation.coord?.lat != null)
                        lat = vehicleTraceLocation.coord?.lat!!
                    else
                        lat = 0.0
                    var lon : Double
                    if(vehicleTraceLocation.coord?.lon != null)
                        lon = vehicleTraceLocation.coord?.lon!!
                    else
                        lon = 0.0
                    var alt : Double
                    if(vehicleTraceLocation.coord?.alt != null)
                        alt = vehicleTraceLocation.coord?.alt!!
                    else
                        alt = 0.0
                    var heading : Number
                    if(vehicleTraceLocation.coord?.heading != null)
                        heading = vehicleTraceLocation.coord?.heading!!
                    else
                        heading = 0.0

                    // The location info is posted first, and refresh is set to true only after it.
                    viewModel.traceLocation.k(
                        VehicleTraceLocationInfo(
                            vehicleTraceLocation.time as Date,
                            Coordinate(
                                type,
                                lat,
                                lon,
                                alt,
                                heading.toDouble()
                            ),
                            vehicleTraceLocation.address,
                            vehicleTraceLocation.travelTimeInMs
                        )
                    )
                    viewModel.refresh.k(true)
                    return Unit
                }
            0 -> {
                val disposable = obj as io.reactivex.rxjava3.disposables.Disposable
                val loadingDialog = fragment.loadingDialog
                // BackgroundTask(13, fragment) is posted to the UI thread only when four things
                // hold: a loading dialog exists, it is not already showing, the app is in the
                // foreground and the fragment is added.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    val myApplication: MyApplication = fragment.context!!.getApplicationContext() as MyApplication
                    if (myApplication.isAppForeground && fragment.isAdded()) {
                        fragment.requireActivity().runOnUiThread(BackgroundTask(13, fragment))
                    }
                }
                return Unit
            }
            else -> {
                // Any other kind receives a Throwable and only dismisses the loading dialog.
                val throwable = obj as Throwable
                fragment.loadingDialog?.dismiss()
                return Unit
            }
        }
    }
}

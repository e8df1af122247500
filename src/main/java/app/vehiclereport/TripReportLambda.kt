/*
 * One Function1 class serves three unrelated callbacks, chosen by the case number each secondary
 * constructor fixes. Case 0 is a VehicleReportFragment receiving a MonthlyTrip, case 1 a
 * ServiceViewModel receiving a PushDevice2, and case 2 an AppLinkViewModel receiving a
 * UserProfile2. The slots receiver, value, extra and enabled mean something different in each
 * case, so invoke casts them back to the types that case's constructor took. Case 0 publishes the
 * month summary and calendar markers and may start a daily trip fetch on the fragment's
 * disposables. Cases 1 and 2 return a request chain without subscribing to it.
 */
package app.vehiclereport

import androidx.appcompat.app.AlertDialog
import app.adapter.ConsumerAdapter
import app.zalvono.callbacks.MessageFormatter
import app.calendar3.DateDecorator
import app.calendar3.UxMyTripsSummary
import app.charge.AppHelper
import app.charge.VehicleSyncLambda
import app.locale.FeatureFlags
import app.mainhome.DialogDismissRunnable
import app.mapper.MapperFunction
import app.net.error.ErrorMapper
import io.reactivex.rxjava3.schedulers.Schedulers as AppSchedulers
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2
import app.viewmodel6.AppLinkViewModel
import app.viewmodel6.DispatchFunction
import app.viewmodel6.ResultMapper
import app.viewmodel6.ServiceViewModel
import app.viewmodel6.TripLoadFunction
import app.AppUtils
import api.ServiceHubApi
import com.prolificinteractive.materialcalendarview.CalendarDay
import hmns.global.mobile.repositories.AuthResponseMapper
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.special.vehiclereport.VehicleReportFragment
import hmns.global.server.model.trip.MonthlyTrip
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Only the secondary constructors can set caseId, so it is always 0, 1 or 2, and invoke's else
 * branch is case 2.
 */
class TripReportLambda private constructor(
    private val caseId: Int,
    private val receiver: Any?,
    private val value: Any?,
    private val extra: Any?,
    private val enabled: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // 1. VehicleReportFragment fetchTripDayOfMonth 람다
    constructor(fragment: VehicleReportFragment, enabled: Boolean, date: Date, dialog: AlertDialog?) :
            this(0, fragment, date, dialog, enabled)

    // 2. ServiceViewModel setDeviceProtocol 람다
    constructor(vm: ServiceViewModel, type: String, protocols: String) :
            this(1, vm, type, protocols, false)

    // 3. AppLinkViewModel updateUserCheck 람다
    constructor(vm: AppLinkViewModel, smartNotice2: String, type: String, enabled: Boolean) :
            this(2, vm, smartNotice2, type, enabled)

    override fun invoke(reportData: Any?): Any? = when (caseId) {
        0 -> {
            val result = reportData as MonthlyTrip
            val fragment = receiver as VehicleReportFragment

            // Distance and both speeds pass through AppHelper.convertDistance, while driving and
            // idle times are copied as received. requireContext throws if the fragment is
            // detached, unlike the context?.let guard used for the decorators below.
            fragment.viewModel._summary.j(
                UxMyTripsSummary(
                    sumDistanceUnit = AppHelper.getUnitName(fragment.requireContext()),
                    speedUnit = AppHelper.getUnitSymbol(fragment.requireContext()),
                    sumTime = result.tripDrvTime,
                    sumDistance = AppHelper.convertDistance(fragment.requireContext(), result.tripDist),
                    idleTime = result.tripIdleTime,
                    avgSpeed = AppHelper.convertDistance(fragment.requireContext(), result.tripAvgSpeed),
                    maxSpeed = AppHelper.convertDistance(fragment.requireContext(), result.tripMaxSpeed),
                )
            )

            // Markers are built only while the fragment has a context. A null tripDayList gives
            // DateDecorator a null list, and days whose tripDayInMonth yields no date with the
            // "yyyyMMdd" pattern are dropped by mapNotNull.
            fragment.context?.let { context ->
                fragment.viewModel._dayDecorators.j(
                    DateDecorator(
                        context,
                        result.tripDayList?.mapNotNull {
                            com.bumptech.glide.e_2.b0(it.tripDayInMonth, "yyyyMMdd")?.let { date ->
                                CalendarDay.from(
                                    date
                                )
                            }
                        }
                    )
                )
            }

            // In case 0, enabled carries the automatic flag, extra the optional dialog, and value
            // the requested date.
            val automatic = enabled
            val dialog = extra as AlertDialog?
            val date = value as Date

            // A daily fetch runs only when automatic is set or the date still equals selectedDate.
            // For example, a summary that arrives after selectedDate has changed, with automatic
            // false, only dismisses the passed dialog.
            if (automatic || fragment.viewModel.selectedDate == date) {
                // The location-free path runs when tripByLocation is off or the location is not
                // ready, so the located path needs both to hold.
                if (!FeatureFlags.tripByLocation || !fragment.viewModel.locationReady) {
                    AppUtils.logVerbose("fetchTripNoLocationDayOfMonth(${date})")

                    // The caller's dialog is reused if given, otherwise one is obtained from the
                    // fragment. Either way it goes to DialogDismissRunnable in doFinally, which
                    // runs after success, error or disposal.
                    val loadingDialog = dialog ?: com.bumptech.glide.d_2.g0(fragment)
                    val vm = fragment.tripsViewModel
                    AppUtils.logDebug("fetchTripDailyNoLocation : $date")

                    // The chain is subscribed on the io scheduler and observed on the main thread,
                    // so both TripFetchCallback handlers run on the main thread. Case 4 handles
                    // success here and case 5 handles errors.
                    val d = vm.monthlyRepository.load()
                        .map(DispatchFunction(11))
                        .flatMap(TripLoadFunction(DispatchFunction(vm, date, 0), 4))
                        .subscribeOn(AppSchedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doFinally(DialogDismissRunnable(loadingDialog, 20))
                        .subscribe(
                            ConsumerAdapter(TripFetchCallback(fragment, 4), 13),
                            ConsumerAdapter(TripFetchCallback(fragment, 5), 14)
                        )

                    // Adding to the fragment's compositeDisposable means clearing that container
                    // cancels the fetch, and doFinally still runs on disposal.
                    fragment.compositeDisposable.add(d)
                } else {
                    AppUtils.logVerbose("fetchTripDayOfMonth(${date})")

                    val loadingDialog = dialog ?: com.bumptech.glide.d_2.g0(fragment)
                    val vm = fragment.tripsViewModel
                    val context = fragment.requireContext()
                    AppUtils.logDebug("fetchTripDaily : $date")

                    // This path differs from the location-free one only in map case 10, in loading
                    // through VehicleSyncLambda with the context, and in callback cases 2 and 3.
                    val d = vm.monthlyRepository.load()
                        .map(DispatchFunction(10))
                        .flatMap(TripLoadFunction(VehicleSyncLambda(12, vm, date, context), 3))
                        .subscribeOn(AppSchedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doFinally(DialogDismissRunnable(loadingDialog, 21))
                        .subscribe(
                            ConsumerAdapter(TripFetchCallback(fragment, 2), 15),
                            ConsumerAdapter(TripFetchCallback(fragment, 3), 16)
                        )

                    fragment.compositeDisposable.add(d)
                }
            } else {
                dialog?.dismiss()
            }
            Unit
        }

        1 -> {
            // In case 1, value is the type string and extra the protocols string, which become the
            // first two arguments of setDeviceProtocol.
            val deviceRecord = reportData as PushDevice2
            val recv = receiver as ServiceViewModel
            val holder = recv.holder
            val carId = deviceRecord.activeVehicleId
            // When holder.first holds no ServiceHubApi, no request is made and the branch returns
            // the formatted message instead of a chain.
            val api = holder.first as ServiceHubApi?
            if (api == null) {
                MessageFormatter.format("persistence.invalid.data", "Not Support MQTT.")
            } else {
                // The response is mapped by ResponseMapper3 case 28, and errors resume through
                // MapperFunction with holder.second, which must be an ErrorMapper.
                api.setDeviceProtocol(
                    value as String,
                    extra as String,
                    HashMap<String, Any>().apply {
                        this["carId"] = carId
                        this["protocolId"] = "statesync.vehicle.ccu.update"
                        // The first flag set, checked in the order H, K, G, picks the brand, and
                        // the brand is an empty string when none is set.
                        this["brand"] = if (FeatureFlags.brandH) "H" else if (FeatureFlags.brandK) "K" else if (FeatureFlags.brandG) "G" else ""
                        val protocols = mutableListOf<String>().apply {
                            this.add("service.phone.vss")
                            this.add("service.phone.connection")
                            this.add("service.phone.res")
                            // The three phone service protocols are always sent. enabled adds five
                            // device and five vehicle remote controller protocols, giving 13
                            // entries instead of 3.
                            if (enabled) {
                                this.add("device.remotecontroller.command")
                                this.add("device.remotecontroller.connect")
                                this.add("device.remotecontroller.mobileclose")
                                this.add("device.remotecontroller.vehicleclose")
                                this.add("device.remotecontroller.connectcheck")
                                this.add("vehicle.remotecontroller.command")
                                this.add("vehicle.remotecontroller.connect")
                                this.add("vehicle.remotecontroller.mobileclose")
                                this.add("vehicle.remotecontroller.vehicleclose")
                                this.add("vehicle.remotecontroller.connectcheck")
                            }
                        }
                        this["protocols"] = protocols
                    })
                    .map(ResponseMapper3(28))
                    .onErrorResumeNext(MapperFunction(holder.second as ErrorMapper, 5))
            }
        }

        else -> {
            // In case 2, value and extra are the smartNotice2 and type strings, passed to
            // updateUserCheck after userId.
            val userProfile = reportData as UserProfile2
            val recv = receiver as AppLinkViewModel
            val userRepository = recv.linkRepository
            val userId = userProfile.userId

            // Returns the chain without subscribing. enabled is sent as "Y" or "N". A failure is
            // resumed through AuthResponseMapper case 8 (it takes the Throwable).
            Ka.a_2(3, userRepository.profileApi.updateUserCheck(
                userId,
                value as String,
                extra as String,
                HashMap<String, Any>().apply {
                    this["check"] = if (enabled) "Y" else "N"
                }),
                AuthResponseMapper(userRepository, 8))
        }
    }
}

/*
 * Handles the callback results of the vehicle report screen, choosing one behavior per `branch`
 * value fixed at construction. Branch 0 stores a `DriveHistoryPayload` on the fragment and fills
 * the summary and trip fields of the view model. If the latest entry fails `includeNulls`, branch
 * 0 sets only the empty-summary text, which is all branch 1 ever does. Branches 2 and 4 map daily
 * trips with and without location into UI rows. Branches 3 and 5 clear those rows on failure.
 * Branch 6 and the `else` arm record load and status failures before passing the error to
 * `c_2.i0`.
 */
package app.vehiclereport

import app.AppUtils
import app.calendar3.ReportMetric
import app.calendar3.ReportStatus
import app.calendar3.UxTripDay
import app.calendar3.UxTripDayNoLocation
import app.charge.AppHelper
import app.locale.FeatureFlags
import app.net.error.ServiceException
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import hmns.global.mobile.special.vehiclereport.VehicleReportFragment
import hmns.global.server.model.trip.DailyTrip
import hmns.global.server.model.trip.DayTripNoLocation
import hmns.global.server.model.vehicle.DriveHistoryInfo
import hmns.global.server.model.vehicle.DriveHistoryPayload
import java.util.Calendar
import java.util.Date

/**
 * Each `invoke` runs only the arm matching `branch`. `p1` is cast to the type that arm expects, so
 * an argument of the wrong type throws `ClassCastException`.
 */
class VehicleReportLambda(val fragment: VehicleReportFragment, val branch: Int) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?): Unit{
        when (branch) {
            0 -> {
                    val viewModel = fragment.viewModel
                    val drivePayload = p1 as DriveHistoryPayload
                    // This assignment must come before the later reads of
                    // `fragment.driveHistoryPayload`, which pick the today and yesterday entries.
                    fragment.driveHistoryPayload = drivePayload
                    // Latest entry by driving date; unparsable dates count as now
                    val latestDriving = (drivePayload.drivingInfoDetail?.maxByOrNull {
                        (try { e_2.b0(it.drivingDate, "yyyyMMdd") } catch (e: Throwable) { null }) ?: Date()
                    } ?: DriveHistoryInfo())

                    // A missing or empty `drivingInfoDetail` leaves `maxByOrNull` with nothing to
                    // return, so a default-constructed `DriveHistoryInfo` is tested here instead.
                    if (latestDriving.includeNulls()) {
                        viewModel.summaryEmptyText.j(fragment.getTitleText())
                    } else {
                        viewModel.lastUpdated.j(fragment.getLatestDrivingDate())
                        // Uses floating-point division, so 15300 becomes 15.3 rather than 15.
                        viewModel.powerConsumptionValue.j(latestDriving.powerConsumption / 1000.0)
                        // The flag decides how `ratioValue` is formatted: `getFuelEfficiency` when
                        // on, `convertDistance` with arguments 0, 1, 4 when off. The trip and
                        // previous-day ratios below follow the same rule.
                        viewModel.ratioText.j(if (FeatureFlags.fuelEfficiencyEnabled) {
                            AppHelper.getFuelEfficiency(fragment.requireContext(), latestDriving.ratioValue)
                        } else {
                            AppHelper.convertDistance(fragment.requireContext(), latestDriving.ratioValue, 0, 1, 4)
                        })
                        viewModel.odoText.j(AppHelper.convertDistance(fragment.requireContext(), latestDriving.calculativeOdo, 0, 1, 4))
                        viewModel.regenPowerValue.j(latestDriving.regenPwr)
                        val drivingRatio = latestDriving.drivingEnergyRatio
                        val electricRatio = latestDriving.electricRadio
                        val climateRatio = latestDriving.climateRadio
                        val batteryRatio = latestDriving.batteryRadio
                        viewModel.drivingEnergyRatio.j(drivingRatio)
                        viewModel.electricRatio.j(electricRatio)
                        viewModel.climateRatio.j(climateRatio)
                        viewModel.batteryRatio.j(batteryRatio)
                        // This is true only when all four ratios are exactly 0. One nonzero ratio
                        // makes it false.
                        viewModel.allRatiosZero.j(drivingRatio == 0 && electricRatio == 0 && climateRatio == 0 && batteryRatio == 0)
                        // The window starts 29 days before the latest driving date and ends on
                        // that date, covering 30 calendar days inclusive. For example, a latest
                        // date of March 30 gives a start of March 1.
                        viewModel.startDate.j(Calendar.getInstance().apply {
                            time = fragment.getLatestDrivingDate()
                            add(Calendar.DAY_OF_MONTH, -29)
                        }.time)
                        viewModel.endDate.j(Calendar.getInstance().apply {
                            time = fragment.getLatestDrivingDate()
                        }.time)
                        // Period 0 feeds the `trip*` fields and period 1 feeds the `prev*` fields.
                        // If several entries share a period, the first one wins. A null list or no
                        // match yields null.
                        val todayData = fragment.driveHistoryPayload.drivingInfo?.firstOrNull { it.drivingPeriod == 0 }
                        val yesterdayData = fragment.driveHistoryPayload.drivingInfo?.firstOrNull { it.drivingPeriod == 1 }
                        // When the matching entry is absent, each trip and previous-day value is
                        // set to -1.0 instead of a computed number.
                        viewModel.tripPowerConsumption.j(todayData?.let { it.powerConsumption / 1000.0 } ?: -1.0)
                        viewModel.tripRatio.j(todayData?.let {
                            if (FeatureFlags.fuelEfficiencyEnabled) {
                                AppHelper.getFuelEfficiency(fragment.requireContext(), it.ratioValue)
                            } else {
                                AppHelper.convertDistance(fragment.requireContext(), it.ratioValue, 0, 1, 4)
                            }
                        } ?: -1.0)
                        viewModel.tripOdo.j(todayData?.let { AppHelper.convertDistance(fragment.requireContext(), it.calculativeOdo, 0, 1, 4) } ?: -1.0)
                        // `regenPwr` is passed through unscaled, unlike `powerConsumption`, which
                        // is divided by 1000.0.
                        viewModel.tripRegenPower.j(todayData?.regenPwr ?: -1.0)
                        viewModel.prevPowerConsumption.j(yesterdayData?.let { it.powerConsumption / 1000.0 } ?: -1.0)
                        viewModel.prevRatio.j(yesterdayData?.let {
                            if (FeatureFlags.fuelEfficiencyEnabled) {
                                AppHelper.getFuelEfficiency(fragment.requireContext(), it.ratioValue)
                            } else {
                                AppHelper.convertDistance(fragment.requireContext(), it.ratioValue, 0, 1, 4)
                            }
                        } ?: -1.0)
                        viewModel.prevOdo.j(yesterdayData?.let { AppHelper.convertDistance(fragment.requireContext(), it.calculativeOdo, 0, 1, 4) } ?: -1.0)
                        viewModel.prevRegenPower.j(yesterdayData?.regenPwr ?: -1.0)
                        // Each label comes from `getDailyValues` for its metric.
                        viewModel.powerConsumptionLabel.j(fragment.getDailyValues(ReportMetric.PowerConsumption))
                        viewModel.fuelEfficiencyLabel.j(fragment.getDailyValues(ReportMetric.FuelEfficiency))
                        viewModel.drivingDistanceLabel.j(fragment.getDailyValues(ReportMetric.DrivingDistance))
                    }

            }
            1 -> {
                    // This branch ignores `p1`.
                    fragment.viewModel.summaryEmptyText.j(fragment.getTitleText())

            }
            2 -> {
                    val data = p1 as DailyTrip
                    val liveData = fragment.viewModel.trips
                    // A null `tripList` passes null rather than an empty list.
                    // `tripData.startDate` is supplied both for the range text and as a later
                    // argument.
                    liveData.j(data.tripList?.map { tripData ->
                        UxTripDay(VehicleReportFragment.formatDateRange(tripData.startDate, tripData.endDate), tripData.startAddress, tripData.startDate, tripData.endAddress,
                                tripData.endDate, tripData.tripDay, tripData.startDate, tripData.serviceTID)
                    })

            }
            3 -> {
                    val error = p1 as Throwable
                    // The trips are set to null before the check below, so the list is cleared
                    // whether or not the error is forwarded.
                    AppUtils.logInfoException("Trip Daily load failed.", error)
                    fragment.viewModel.trips.j(null)
                    // An empty result is not reported as an error
                    if (error !is ServiceException || error.code != "persistence.empty.data") {
                            c_2.i0(fragment, error, null)
                    }

            }
            4 -> {
                    val data = p1 as DayTripNoLocation
                    val liveData = fragment.viewModel.noLocationTrips
                    liveData.j(data.tripList?.map { tripData ->
                        var tripTimeValue = tripData.tripTime
                        val drvTimeInt = tripData.tripDrvTime
                        // A `tripTime` shorter than 5 characters gives an empty time text. A
                        // 5-character value is left-padded with "0", so "93000" becomes "093000"
                        // and its first four characters "0930" are parsed as `HHmm`. Longer values
                        // use their first four characters unchanged.
                        val time = if(tripTimeValue.length < 5){
                             ""
                        }else{
                            if(tripTimeValue.length == 5){
                                tripTimeValue = "0$tripTimeValue"
                            }
                             // If parsing gives null, the current time is used as the start.
                             val startDate = e_2.b0(tripTimeValue.substring(0, 4), "HHmm") ?: Date()
                             // The end is the start plus `tripDrvTime` minutes. Converting to
                             // `Long` first keeps the multiplication in `Long`: 45 minutes adds 45
                             // × 60 × 1000 = 2,700,000 ms.
                             val endDate = Date(startDate.time + drvTimeInt.toLong() * 60 * 1000)
                             VehicleReportFragment.formatDateRange(startDate, endDate)
                        }
                        val idleTime = tripData.tripIdleTime
                        // Distance and both speeds use `convertDistance` arguments 0, 0, 12,
                        // unlike the summary's 0, 1, 4. Drive time and idle time are passed
                        // unconverted.
                        UxTripDayNoLocation(time, tripData.tripDrvTime,
                                AppHelper.convertDistance(fragment.requireContext(), tripData.tripDist, 0, 0, 12), AppHelper.getUnitName(fragment.requireContext()),
                                idleTime, AppHelper.convertDistance(fragment.requireContext(), tripData.tripAvgSpeed, 0, 0, 12), AppHelper.convertDistance(fragment.requireContext(), tripData.tripMaxSpeed, 0, 0, 12),
                                AppHelper.getUnitSymbol(fragment.requireContext()))
                    })

            }
            5 -> {
                    val error = p1 as Throwable
                    AppUtils.logInfoException("Trip Daily load failed.", error)
                    // This mirrors branch 3 for the no-location list, using the same log text and
                    // the same empty-data exception rule.
                    fragment.viewModel.noLocationTrips.j(null)
                    // An empty result is not reported as an error
                    if (error !is ServiceException || error.code != "persistence.empty.data") {
                            c_2.i0(fragment, error, null)
                    }

            }
            6 -> {
                    val throwable = p1 as Throwable
                    // The loading flag is cleared and the error flag set before the throwable is
                    // handed to `c_2.i0` with the `loadFailed` action.
                    fragment.viewModel.loadingFlag.j(false)
                    fragment.viewModel.errorFlag.j(true)
                    c_2.i0(fragment, throwable, VehicleReportErrorActions.loadFailed)

            }
            else -> {
                    val throwable = p1 as Throwable
                    // The status is marked `Fail` first, and then the throwable goes to `c_2.i0`
                    // with the `statusFailed` action.
                    fragment.viewModel.status.j(ReportStatus.Fail)
                    c_2.i0(fragment, throwable, VehicleReportErrorActions.statusFailed)

            }
        }
    }
}

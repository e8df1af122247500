/*
 * Turns a ValetStatus received as the argument into display text for the valet screen and
 * publishes it. Location, start and end dates, driven distance, run time, top speed, mileage time
 * and idle engine time are each formatted, with "-" used whenever a source field is missing or a
 * duration formatter returns null. The results are packed into a ValetDetail and then, with a
 * state derived from valetMode, into a ValetInfo. That ValetInfo is posted to the fragment's valet
 * view model, and a deactivated state also requests a dialog when none is set.
 */
package app.valet

import android.location.Location
import app.charge.AppHelper
import app.dispatch.ServiceBundle
import app.locale.FeatureFlags
import app.settings.AppSettings
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import hmns.global.mobile.R
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment
import hmns.global.server.model.base.Distance
import hmns.global.server.model.vehicle.ValetStatus
import hmns.global.ui.pages.main.home.valet.ValetDetail
import hmns.global.ui.pages.main.home.valet.ValetInfo
import io.realm.internal.s_2
import java.math.BigDecimal
import java.math.RoundingMode
import nb.ListHelpers
import valet.ActiveState

class ValetStatusHandler(
    val fragment: MainHomeValetFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The cast throws ClassCastException for any argument that is not a ValetStatus.
        val status = p1 as ValetStatus
        val coordList = status.currentLocation
        // ListHelpers.g0 is called with 0 and the list; when the list or that result is null,
        // locationDetail keeps Location's default latitude and longitude of 0.0.
        val location = if (coordList != null) ListHelpers.g0(0, coordList) else null
        val locationDetail = Location("gps")
        if (location != null) {
            locationDetail.latitude = location.coord.lat
            locationDetail.longitude = location.coord.lon
        }
        val startDate = MainHomeValetFragment.formatDateText(fragment, status.startDate)
        val endDate = MainHomeValetFragment.formatDateText(fragment, status.endDate)

        val runDistance = status.runDistance

        // Both value and unit must be present, otherwise the distance text is "-".
        val runDistanceValue = if (runDistance?.value != null && runDistance.unit != null) {
            val value = runDistance.value!!
            val unit = runDistance.unit!!
            val distanceRunText = fragment.getString(R.string.ValetParkingInfoDriving00001_km)
            val distanceRun: BigDecimal
            var adjustedDistance: Number = value
            var dynamicUnit = unit

            // With the flag on, the distance is converted and its unit becomes 3 when the app
            // setting's unit is 1, otherwise 1; with the flag off, the server's value and unit are
            // used unchanged.
            if (FeatureFlags.unitConversionEnabled) {
                // convert to the unit chosen in the app settings
                val application = fragment.requireContext().applicationContext as MyApplication
                val serviceBundle = ServiceBundle.getInstance(application)!!
                val appSettings = serviceBundle.fifth as AppSettings

                val distanceUnitIndex = if (appSettings.getUnit() == 1) 3 else 1
                val distance = Distance(value, unit)
                val t = distance.changeDistanceByUnit(distanceUnitIndex, 2, 1)
                adjustedDistance = t
                // The settings are looked up a second time, so dynamicUnit follows the same rule
                // as distanceUnitIndex.
                val appSettings2 = ServiceBundle.getInstance(fragment.requireContext().applicationContext as MyApplication)!!.fifth as AppSettings
                dynamicUnit = if (appSettings2.getUnit() == 1) 3 else 1
                distanceRun = BigDecimal.valueOf(adjustedDistance.toDouble())
            } else {
                distanceRun = BigDecimal.valueOf(value)
            }

            // Units 0 to 3 get their own thresholds and suffixes; any other unit is passed to
            // e_2.l with scale 0 and given the km text.
            when (dynamicUnit) {
                0, 1, 2, 3 -> {
                    val unitSuffix: String
                    val formattedDistance: String
                    when (dynamicUnit) {
                        0 -> {
                            // For unit 0 the value is formatted with the fetched suffix only from
                            // 328 upward; smaller values get the no-driving text.
                            unitSuffix = fragment.getString(2131886774)
                            val minThresholdDistance = BigDecimal("328")
                            formattedDistance = if (distanceRun >= minThresholdDistance) {
                                s_2.i(e_2.l(distanceRun, 1, 1, RoundingMode.DOWN), " ", unitSuffix)
                            } else {
                                fragment.getString(R.string.mobile_valet_distance_no_driving)
                            }
                        }
                        1, 2 -> {
                            unitSuffix = fragment.getString(R.string.ValetParkingInfoDriving00001_m)
                            var meterDistance = distanceRun
                            // Unit 1 is multiplied by 1000 to reach the meter scale, while unit 2
                            // is taken as already being on it.
                            if (dynamicUnit == 1) {
                                meterDistance = meterDistance.multiply(BigDecimal("1000"))
                            }
                            // round down to whole hundreds
                            val roundingMode = RoundingMode.DOWN
                            // Example: 1.26 in unit 1 becomes 1260, is divided by 100 and
                            // truncated to 12, then multiplied back to 1200; 0.08 becomes 80 and
                            // then 0, which is below 100 and yields the no-driving meter text.
                            var arrayOfRunDistance = meterDistance.divide(BigDecimal("100"), 0, roundingMode).multiply(BigDecimal("100"))
                            formattedDistance = if (arrayOfRunDistance >= BigDecimal("100")) {
                                val shownSuffix: String
                                val scale: Int
                                // Values from 100 up to 999 keep the meter suffix with scale 0,
                                // and 1000 and above switch to the km text with scale 1. For
                                // example, 1200 becomes 1.2 in km, while 0.45 in unit 1 becomes
                                // 400 with the meter suffix.
                                if (arrayOfRunDistance >= BigDecimal("100") && arrayOfRunDistance < BigDecimal("1000")) {
                                    shownSuffix = unitSuffix
                                    scale = 0
                                } else {
                                    // Dividing by 1000 without a rounding mode does not throw
                                    // here, because a quotient by a power of ten always
                                    // terminates.
                                    arrayOfRunDistance = arrayOfRunDistance.divide(BigDecimal("1000"))
                                    shownSuffix = fragment.getString(R.string.ValetParkingInfoDriving00001_km)
                                    scale = 1
                                }
                                s_2.i(e_2.l(arrayOfRunDistance, scale, scale, roundingMode), " ", shownSuffix)
                            } else {
                                fragment.getString(R.string.mobile_valet_distance_no_driving_meter)
                            }
                        }
                        3 -> {
                            unitSuffix = fragment.getString(R.string.ValetParkingInfoDriving00001_mile)
                            val minThresholdDistance = BigDecimal("0.1")
                            // Miles below 0.1 get the no-driving mile text; from 0.1 up, the value
                            // goes to e_2.l with scale 1 and RoundingMode.DOWN.
                            formattedDistance = if (distanceRun < minThresholdDistance) {
                                fragment.getString(R.string.mobile_valet_mile_no_driving)
                            } else {
                                s_2.i(e_2.l(distanceRun, 1, 1, RoundingMode.DOWN), " ", unitSuffix)
                            }
                        }
                        else -> {
                            unitSuffix = fragment.getString(R.string.ValetParkingInfoDriving00001_km)
                            formattedDistance = s_2.i(e_2.l(distanceRun, 1, 1, RoundingMode.DOWN), " ", unitSuffix)
                        }
                    }
                    formattedDistance
                }
                else -> s_2.i(e_2.l(
                    distanceRun,
                    0,
                    0,
                    RoundingMode.DOWN
                ), " ", distanceRunText)
            }
        } else "-"

        val runTime = status.runTime
        val formattedTimeText = if (runTime != null) {
            val duration = runTime.value
            val unit = runTime.unit
            MainHomeValetFragment.formatDuration(fragment, duration, unit) ?: "-"
        } else "-"

        val maxSpeed = status.maxSpeed
        val maxSpeedText = if (maxSpeed != null) {
            val setting = fragment.appSetting
            // When the app setting's unit is 1, the speed goes through AppHelper.convertDistance
            // and always gets the km/h suffix, whatever the server unit is; otherwise the server
            // unit picks the suffix.
            if (setting.getUnit() == 1) {
                val convertedSpeed = AppHelper.convertDistance(
                    fragment.requireContext(),
                    maxSpeed.value,
                    0,
                    0,
                    12
                )
                val formattedSpeed = e_2.k(convertedSpeed, 0)
                val kmoh = fragment.requireContext().getString(R.string.mobile_ChargingFilter_00017_KMOH)
                s_2.i(formattedSpeed, " ", kmoh)
            } else {
                val speed = maxSpeed.value
                val unit = maxSpeed.unit
                val formattedSpeed = e_2.k(speed, 0)
                val context = fragment.requireContext()
                // Server speed units: 0 is MPH, 1 is km/h and 2 is ft/s, and any other value falls
                // back to MPH.
                val unitText = when (unit) {
                    0 -> context.getString(R.string.mobile_ChargingFilter_00001_MPH)
                    1 -> context.getString(R.string.mobile_ChargingFilter_00017_KMOH)
                    2 -> context.getString(R.string.mobile_ChargingFilter_00002_FTSEC)
                    else -> context.getString(R.string.mobile_ChargingFilter_00001_MPH)
                }
                s_2.i(formattedSpeed, " ", unitText)
            }
        } else "-"

        val mileageTime = status.mileageTime
        val mileageText = if (mileageTime != null) {
            val duration = mileageTime.value
            val unit = mileageTime.unit
            MainHomeValetFragment.formatDuration(fragment, duration, unit) ?: "-"
        } else "-"

        val idleEngineTime = status.idleEngineTime
        val idleEngineText = if (idleEngineTime != null) {
            val duration = idleEngineTime.value
            val unit = idleEngineTime.unit
            MainHomeValetFragment.formatDuration(fragment, duration, unit) ?: "-"
        } else "-"

        val valetDetail  = ValetDetail(
            locationDetail,
            startDate,
            endDate,
            runDistanceValue,
            formattedTimeText,
            maxSpeedText,
            mileageText,
            idleEngineText
        )
        val valetState = status.valetMode
        // Any valetMode other than 0 or 1 maps to DeActive.
        val activeState: ActiveState = when (valetState) {
            0 -> ActiveState.Parking
            1 -> ActiveState.Done
            else -> ActiveState.DeActive
        }

        val valetInfo = ValetInfo(activeState, valetDetail)
        // The dialog is requested only while fragment.dialog is null, so later status updates made
        // while a dialog is set do not call c_2.j0 again. Kind 1 fills the dialog with the
        // push-active message and an OK button that finishes the activity.
        if (activeState == ActiveState.DeActive && fragment.dialog == null) {
            c_2.j0(fragment, ValetDialogAction(fragment, 1))
        }

        val viewModel = fragment.valetViewModel()
        viewModel.valetInfoData.j(valetInfo)
    }
}

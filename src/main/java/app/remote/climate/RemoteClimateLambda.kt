/*
 * Turns a loaded vehicle and climate setting into the remote defrost screen's state, or reports
 * the load failure, depending on the branch fixed at construction. The success path records the
 * stored heat control mode and the climate setting on the fragment. It builds an optional front
 * defrost item and, without PTC heat, heat target items grouped by mode. It then posts a label and
 * a RemoteDefrostData with the items and per-target availability.
 */
package app.remote.climate

import android.content.SharedPreferences
import android.util.Pair
import app.defrost.DefrostItem
import app.defrost.HeatAvailability
import app.defrost.HeatTarget
import app.defrost.Level
import app.defrost.RemoteDefrostData
import app.locale.FeatureFlags
import app.log.logInfoException
import app.ui.listeners.FragmentActionHandler
import app.vehicle.model.ClimateSetting
import app.vehicle.model.Vehicle2
import com.bumptech.glide.FragmentErrorHandlers
import hmns.global.mobile.pages.main.remote.defrost.MainRemoteDefrostFragment
import kotlin.jvm.internal.Lambda

/** Branch 0 builds the defrost items from a (vehicle, climate) pair; any other branch handles the load error. */
class RemoteClimateLambda(
@JvmField val fragment: MainRemoteDefrostFragment,
@JvmField val branch: Int
  ) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(`p`: Any?): Unit {
    when (branch) {
      0 -> {
        val `it` = p as Pair<Vehicle2, ClimateSetting>
        val defrostLiveData = fragment.viewModel.defrostLiveData
        val vehicle: Vehicle2 = `it`.first
        val climateInfo: ClimateSetting = `it`.second
        // A missing key reads as "1", and the null fallback below also gives "1", so defrostMode
        // is never null.
        val defrostMode: String? = (fragment.appSetting.backing as SharedPreferences).getString(
            "vehicle_remote_heat_control", "1")
        fragment.defrostMode = defrostMode ?: "1"
        fragment.defrostRequest = climateInfo
        val itemList: MutableList<DefrostItem> = ArrayList()
        val isPtcHeat: Boolean = fragment.appSetting.isPtcEnabled()
        // The local holds the negation: the front item is added only when isAirControlManual() is
        // false.
        val isManual: Boolean = !fragment.appSetting.isAirControlManual()
        if (isManual) {
          // Front defrost is available when alviFen is 1, unless the purifier is on and
          // airPurifierControl is also 1.
          val isFrontDefrost: Boolean = climateInfo.alviFen == 1 && (
              !fragment.remoteViewModel.appSetting.isAirPurifierOn() || climateInfo.airPurifierControl != 1)
          val defrost: HeatTarget = HeatTarget.Front
          val isOn: Boolean = isFrontDefrost && climateInfo.defrost
          itemList.add(DefrostItem(defrost, isOn, isFrontDefrost))
        }
        var heatPriority: HeatAvailability = HeatAvailability(false, false, false)
        val hasWindShield: Boolean
        var hasSideMirror: Boolean
        val hasRearWindow: Boolean
        var hasSteeringWheel: Boolean
        // With PTC heat enabled this block is skipped, so only the front item can appear and every
        // availability flag stays false.
        if (!isPtcHeat) {
          val isWindShieldSupport: ArrayList<DefrostItem> = ArrayList()
          val integrationOption = vehicle.option
          // A vehicle without option data gets no mirror, wheel or rear window heating; a mirror
          // also needs cmsOption other than 1.
          hasSideMirror = (if (integrationOption != null) integrationOption.heatingSideMirror else null) == "1"
          val withoutCms: Boolean = if (integrationOption != null && integrationOption.cmsOption == 1) false else true
          hasSideMirror = if (hasSideMirror && withoutCms) true else false
          hasSteeringWheel = (if (integrationOption != null) integrationOption.heatingSteeringWheel else null) == "1"
          hasRearWindow = "1" == (if (integrationOption != null) integrationOption.heatingRearWindow else null)
          val hasWindSval: Boolean = (fragment.appSetting.backing as SharedPreferences).getBoolean("vehicle_remote_heat_wind_shield",
              false)
          // The windshield needs both the build-wide flag and the stored setting, and is added
          // before the mode's items, so it comes first in this group.
          hasWindShield = FeatureFlags.windShieldHeatEnabled && hasWindSval
          if (hasWindShield) {
            isWindShieldSupport.add(DefrostItem(HeatTarget.HeatWindShield,
                climateInfo.enabled))
          }
          val isSteeringWheelSupport: Boolean = "2" ==
              (fragment.appSetting.backing as SharedPreferences).getString("vehicle_remote_steering_wheel_step_str", null)
          // The step level applies only when the stored step setting is "2" and the vehicle has a
          // wheel heater; for example, wheelHeating 2 gives Lv2, 0 gives Off, and an unsupported
          // wheel gives None.
          val steeringWheelStep: Level = if (isSteeringWheelSupport && hasSteeringWheel) {
            when (climateInfo.wheelHeating) {
              1 -> Level.Lv1
              2 -> Level.Lv2
              else -> Level.Off
            }
          } else {
            Level.None
          }
          heatPriority = HeatAvailability(false, false, false)
          // The stored control mode decides how the heat targets are grouped
          when (fragment.defrostMode) {
            "0" -> {
              // One combined item covers every heater and is on when heating1 is 1.
              if (hasSideMirror || hasSteeringWheel || hasRearWindow) {
                isWindShieldSupport.add(DefrostItem(
                    HeatTarget.Integration, climateInfo.heating1 == 1, isStepSupported = isSteeringWheelSupport,
                    level = steeringWheelStep))
              }
              heatPriority = HeatAvailability(hasSideMirror, hasRearWindow, hasSteeringWheel)
            }
            "2" -> {
              if (hasSideMirror || hasRearWindow) {
                // In this mode heating1 4 turns on both mirror and wheel, 2 only the mirror and 3
                // only the wheel; the wheel stays out of availability.
                isWindShieldSupport.add(DefrostItem(
                    HeatTarget.Mirror, climateInfo.heating1 == 4 || climateInfo.heating1 == 2,
                    level = steeringWheelStep))
              }
              if (hasSteeringWheel) {
                isWindShieldSupport.add(DefrostItem(HeatTarget.Wheel,
                    climateInfo.heating1 == 4 || climateInfo.heating1 == 3, isStepSupported = isSteeringWheelSupport,
                    level = steeringWheelStep))
              }
              heatPriority = HeatAvailability(hasSideMirror, hasRearWindow, false)
            }
            "3" -> {
              if (hasSideMirror || hasRearWindow) {
                isWindShieldSupport.add(DefrostItem(
                    HeatTarget.Mirror, climateInfo.heating1 == 2, level = steeringWheelStep))
              }
              heatPriority = HeatAvailability(hasSideMirror, hasRearWindow, false)
            }
            "4" -> {
              // Wheel-only mode: on just for heating1 3.
              if (hasSteeringWheel) {
                isWindShieldSupport.add(DefrostItem(HeatTarget.Wheel,
                    climateInfo.heating1 == 3, isStepSupported = isSteeringWheelSupport, level = steeringWheelStep))
              }
              heatPriority = HeatAvailability(false, false, hasSteeringWheel)
            }
          }
          itemList.addAll(isWindShieldSupport)
        }
        val labelData = fragment.viewModel.labelLiveData
        // This rereads the stored mode instead of fragment.defrostMode: the first string is used
        // only when that mode is not "1" and PTC heat is off.
        labelData.value = fragment.getString(if ("1" != (fragment.appSetting.backing as SharedPreferences).getString("vehicle_remote_heat_control", "1") && !isPtcHeat)
            2131888153 else 2131888582)
        val remoteDefrostItem = RemoteDefrostData()
        remoteDefrostItem.integrationSupport = heatPriority
        remoteDefrostItem.itemList = itemList
        defrostLiveData.value = remoteDefrostItem
      }
      else -> {
        // The error is logged, then handed to the shared fragment error handler together with a
        // FragmentActionHandler on the same fragment.
        val `it` = p as Throwable
        logInfoException("Failed load vehicle, climate info.", `it`)
        FragmentErrorHandlers.handleError(fragment, `it`, FragmentActionHandler(5, fragment))
      }
    }
  }
}

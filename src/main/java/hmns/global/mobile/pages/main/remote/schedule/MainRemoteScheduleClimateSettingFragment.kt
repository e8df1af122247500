/*
 * Lets the user edit the climate part of the stored charge schedule and write it back to the
 * store. onViewCreated reads AppSettings, loads the ChargeSchedulePayload from ChargeScheduleStore
 * and puts the first climate item built by ClimateRequestFactory into the view model. When
 * applySettings is called, the chosen temperature and defrost flag go into the climate set of both
 * reservation slots. The payload is then saved and the hosting activity finishes with RESULT_OK.
 * onViewCreated must run before applySettings, because applyClimateSetting reads the lateinit
 * appSetting.
 */
package hmns.global.mobile.pages.main.remote.schedule

import android.app.Activity
import android.os.Bundle
import android.view.View
import component.AppComponentProvider
import app.settings.AppSettings
import climate.ClimateRequestFactory
import com.bumptech.glide.FragmentContexts
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.reservation.ReservationChargeInfo
import hmns.global.server.model.reservation.ReservationFatcSet
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledClimateSettingEv4Fragment
import app.remote.model.RemoteClimateItem
import app.remote.model.ScheduledClimateItem
import app.ui.popup.ScheduledClimateViewModel
import app.charge.ChargeScheduleStore
import util.CollectionUtils

class MainRemoteScheduleClimateSettingFragment : UxMainRemoteScheduledClimateSettingEv4Fragment() {

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var appSetting: AppSettings
    /**
     * Null when loadSchedule returned null; applySettings then saves nothing but still finishes
     * the activity.
     */
    private var schedulePayload: ChargeSchedulePayload? = null

    override fun applySettings(item: ScheduledClimateItem) {
        schedulePayload?.let { payload ->
            fun apply(info: ReservationChargeInfo?) {
                info?.reservChargeInfoDetail?.reservFatcSet?.run {
                    applyClimateSetting(this, item)
                }
            }
            apply(payload.reservChargeInfo)
            apply(payload.reservChargeInfo2)

            // The save comes after both slots are updated, so one write carries both changes.
            ChargeScheduleStore.getInstance(FragmentContexts.contextOf(this)).saveSchedule(payload)
        }

        // Reached whether or not a payload existed, so the caller always sees RESULT_OK.
        val activity: Activity = requireActivity()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun applyClimateSetting(climateSet: ReservationFatcSet, climate: ScheduledClimateItem) {
        // Apply Temperature
        val oldTempType = climateSet.airTemp.hvacTempType
        // Converts the stored temperature type to the app's setting before the formatter is built,
        // so the formatter and the written value use the same type.
        climateSet.airTemp.hvacTempType = ClimateRequestFactory.convertHvacTemp(oldTempType, appSetting.hcavTempType)
        val vehicleType = appSetting.vehicleType
        val formatter = ClimateRequestFactory.createFormatter(vehicleType, climateSet.airTemp.hvacTempType)
        val climateData = climate.temperature.get() as RemoteClimateItem?
        val targetTemp = climateData?.currentTemperature
        // Falls back to 24f when there is no RemoteClimateItem or no current temperature; for
        // example, a null temperature writes formatHigh(24f).
        val targetTempValue = if (climateData != null && targetTemp != null) {
            targetTemp.get()
        } else 24f
        climateSet.airTemp.value = formatter.formatHigh(targetTempValue)

        // Apply Defrost
        climateSet.isDefrost = climate.defrostOn.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val settings = AppComponentProvider.getAppComponent(requireContext()).appSetting()
        appSetting = settings

        // Load schedule data
        schedulePayload = ChargeScheduleStore.getInstance(FragmentContexts.contextOf(this)).loadSchedule()

        // Initialize data
        (viewModel as ScheduledClimateViewModel).climateSettingsData.also { settingData ->
            val context = requireContext()
            val vehicleType = settings.vehicleType
            val data = ClimateRequestFactory.createScheduleData(context, vehicleType, schedulePayload, false)
            // Only the first climate item is edited here; an empty list leaves the value null.
            settingData.value = CollectionUtils.getOrNullAt(0, data.climateItemList)
        }
    }
}

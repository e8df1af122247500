/*
 * Saves the unit picked on this screen and passes the unit on when it has changed by the time the
 * screen is destroyed. onViewCreated sets both lateinit fields, stores the current unit in
 * CounterHolder.counter and fills the view model's contactsLiveData. showUnit saves each choice,
 * and onDestroy reads the unit again and compares it with the stored one.
 */
package hmns.global.mobile.pages.main.more.appsetting.unit

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import binding.AppUtils
import app.charge.AppHelper
import app.charge.ChargeScheduleStore
import app.charge.CounterHolder
import com.bumptech.glide.ComponentHelper
import hmns.global.ui.pages.appsetting.unit.UxUnitSettingFragment
import app.settings.AppSettings
import units.ItemAction
import app.viewmodel6.MainViewModel

class UnitSettingFragment : UxUnitSettingFragment() {
    lateinit var appSetting: AppSettings
    lateinit var settingUnitHelper: ChargeScheduleStore
    override fun showUnit(unitInfo: ItemAction) {
        (appSetting.prefs as SharedPreferences).edit().putInt("unit", unitInfo.ordinal).apply()
        AppHelper.unitLabel = requireContext().getString(unitInfo.labelRes)
    }

    override fun onDestroy() {
        super.onDestroy()
        val currentUnit = (settingUnitHelper.appSetting as AppSettings).getUnit()
        // Only a unit that differs from the one stored in onViewCreated is passed on.
        if (CounterHolder.counter != currentUnit) {
            CounterHolder.counterLiveData.j(currentUnit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = AppUtils.getAppComponent(requireContext()).appSetting as AppSettings
        settingUnitHelper = ChargeScheduleStore(requireContext())
        CounterHolder.counter = (settingUnitHelper.appSetting as AppSettings).getUnit()

        ComponentHelper.viewModelOf(this, MainViewModel::class.java)

        // A saved value that matches no ordinal gives null, and the screen then starts on KM.
        val initUnitInfo = ItemAction.values().firstOrNull { item -> item.ordinal == appSetting.getUnit() }
        val modifyUnitInfo = viewModelDelegate.value.contactsLiveData
        modifyUnitInfo.j(initUnitInfo ?: ItemAction.KM)
    }

}

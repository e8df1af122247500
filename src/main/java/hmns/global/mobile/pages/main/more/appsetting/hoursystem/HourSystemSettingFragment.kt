/*
 * Saves the chosen hour system under hour_system_type and mirrors it into
 * DateTimeFormats.hourFormat. onViewCreated binds appSetting and loads the stored value,
 * defaulting to 1, before any change can be handled.
 */
package hmns.global.mobile.pages.main.more.appsetting.hoursystem

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.preference.PreferenceHelper
import app.settings.AppSettings
import app.text.DateTimeFormats
import com.bumptech.glide.c_2
import hmns.global.ui.pages.hoursystem.UxHourSystemSettingFragment

class HourSystemSettingFragment : UxHourSystemSettingFragment() {

    lateinit var appSetting: AppSettings

    override fun onHourSystemChanged(hourSystemType: Int) {
        val settings = appSetting
        val hourFormat = DateTimeFormats.hourFormat
        // hourFormat receives the same value before and after the preference write, and c_2.r0
        // runs only after both.
        hourFormat.j(hourSystemType)
        (settings.backing as SharedPreferences).edit().putInt("hour_system_type", hourSystemType).apply()
        hourFormat.j(hourSystemType)
        c_2.r0(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = PreferenceHelper.from(requireContext()).appSetting()
        viewModel.hourSystemType.j((appSetting.backing as SharedPreferences).getInt("hour_system_type", 1))
    }
}

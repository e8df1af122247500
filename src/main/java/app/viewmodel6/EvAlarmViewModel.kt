package app.viewmodel6

import android.app.Application
import android.content.SharedPreferences
import app.dispatch.ServiceBundle
import app.ev.viewmodel.EvAlarmType
import hmns.global.mobile.repositories.VehicleRepository

class EvAlarmViewModel(application: Application) : BaseViewModel(application) {

    val vehicleRepository = VehicleRepository(services)
    val alarmRepository = ServiceBundle(services, 12)

    /** The notices the notice screens list and open. */
    val repository = NoticeRepository(services)

    /** The guide pages (customer support, imprint, legal). */
    val guideRepository = GuideRepository(services)

    /** The same list under the name the More tab checks it by. */
    fun getAlarmOption(): ArrayList<EvAlarmType> = getAlarmOptions()

    /** The same list as the EV service list's rows. */
    fun loadEvServiceItems(): ArrayList<EvAlarmType> = getAlarmOptions()

    fun getAlarmOptions(): ArrayList<EvAlarmType> {
        return ArrayList<EvAlarmType>().apply {
            appSetting.let {
                // Options are offered only when the vehicle type is "EV". With app_mode "EV5" the
                // list stays empty.
                if (it.vehicleType == "EV") {
                    val preferences = it.preferences as SharedPreferences
                    if (!(preferences.getString("app_mode", "") == "EV5" && it.vehicleType == "EV")) {
                        add(EvAlarmType.BatteryLevelSetting)

                        // ChargeFinish is added only when the option is exactly 1. A missing key
                        // reads as -1 and adds nothing.
                        val option = preferences.getInt("ev_alarm_option", -1)
                        if (option == 1) {
                            add(EvAlarmType.ChargeFinish)
                        }
                    }
                }
            }
        }
    }
}

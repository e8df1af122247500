package viewmodel

import android.app.Application
import android.content.SharedPreferences
import app.ev.viewmodel.VehicleType2
import app.viewmodel6.BaseViewModel

/** The EV service list of the more tab: which rows the vehicle's options offer. */
class MoreViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The first row (stop charging) is always there; the V2L row only when the vehicle supports
     * V2L ("v2l_option" 1, as the profile sync stores it).
     */
    fun loadEvServiceItems(): List<VehicleType2> {
        val items = ArrayList<VehicleType2>()
        items.add(VehicleType2.NONE)
        val preferences = appSetting.preferences as SharedPreferences
        if (preferences.getInt("v2l_option", -1) == 1) items.add(VehicleType2.V2L)
        return items
    }
}

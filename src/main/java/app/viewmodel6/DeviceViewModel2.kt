/*
 * Gives a view model a StationInfoStore built from the base class's providers.
 */
package app.viewmodel6

import android.app.Application
import app.support2.StationInfoStore

class DeviceViewModel2 (application: Application) : BaseViewModel(application) {

    val settingRepository = StationInfoStore(providers)

}

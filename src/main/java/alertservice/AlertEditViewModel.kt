/*
 * Holds the alert edit screen's alert, address and radius data, its save and delete events, and a
 * first-load flag.
 */
package alertservice

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class AlertEditViewModel(application: Application) : BaseViewModel(application) {
    var isFirstLoad = true
    val alertData = C_2<Any>()
    val addressData = C_2<Any>()
    val radiusData = C_2<Any>()
    val saveEvent = C_2<Any>()
    val deleteEvent = C_2<Any>()
}

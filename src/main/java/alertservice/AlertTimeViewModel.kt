/*
 * Holds the alert time screen's title, message, start, end and repeat data, a save event, and the
 * time setting, whose six fields start at zero.
 */
package alertservice

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class AlertTimeViewModel(application: Application) : BaseViewModel(application) {
    val titleData = C_2<Any>()
    val messageData = C_2<Any>()
    val startData = C_2<Any>()
    val endData = C_2<Any>()
    val repeatData = C_2<Any>()
    val saveEvent = C_2<Any>()
    var timeSetting = AlertTimeSetting(0, 0, 0, 0, 0, 0)
}

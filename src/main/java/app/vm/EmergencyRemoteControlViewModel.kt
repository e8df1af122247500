package app.vm

import android.app.Application
import androidx.lifecycle.C_2
import app.base.OneShotEvent
import app.base.BaseViewModel

/**
 * Two nullable Int holders and the one-shot item selection that the item binding posts and the
 * fragment observes, each created with the view model.
 */
class EmergencyRemoteControlViewModel(app:Application): BaseViewModel(app) {
    val primaryData: C_2<Int?> = C_2()
    val secondaryData: C_2<OneShotEvent<Any?>> = C_2()
    val tertiaryData: C_2<Int?> = C_2()
}

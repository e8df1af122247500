package app.vm

import android.app.Application
import androidx.lifecycle.C_2
import app.base.OneShotEvent
import app.base.BaseViewModel

/**
 * The listed lamp items, a nullable Int holder and the one-shot item selection that the item binding posts and the
 * fragment observes, each created with the view model.
 */
class EmergencyRemoteControlViewModel(app:Application): BaseViewModel(app) {
    val primaryData: C_2<List<*>?> = C_2()
    val secondaryData: C_2<OneShotEvent<hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlItem>> = C_2()
    val tertiaryData: C_2<OneShotEvent<Int?>> = C_2()

    /** [primaryData] under the name the screen fills it: the lamp items it lists. */
    val items: C_2<List<*>?> get() = primaryData
}

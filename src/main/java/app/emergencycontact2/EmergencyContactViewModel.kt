package app.emergencycontact2

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel

class EmergencyContactViewModel(application: Application) : BaseViewModel(application) {

    val nameData = C_2<String?>()
    /**
     * Holds the item picked for editing. Both row click handlers set it, wrapped in OneShotEvent.
     */
    val editEvent = C_2<OneShotEvent<UxEmergencyContactItemViewModel?>?>()

}

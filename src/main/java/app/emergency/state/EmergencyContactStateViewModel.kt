package app.emergency.state

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel

class EmergencyContactStateViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Same fields as EmergencyContactViewModel: list rows and a single Int message.
     */
    val contactsLiveData = C_2<List<UxEmergencyContactItemViewModel>>()
    val messageLiveData = C_2<Int>()
}

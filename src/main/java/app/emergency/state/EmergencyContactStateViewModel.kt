package app.emergency.state

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel

class EmergencyContactStateViewModel(application: Application) : BaseViewModel(application) {
    /**
     * List rows, as in EmergencyContactViewModel; the status warning screen posts its warning
     * cards as the messages.
     */
    val contactsLiveData = C_2<List<UxEmergencyContactItemViewModel>>()
    val messageLiveData = C_2<List<Any>>()
}

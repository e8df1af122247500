package app.emergency.viewmodel

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel

class EmergencyContactViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Rows for the contact list; messageLiveData carries a single Int.
     */
    val contactsLiveData = C_2<List<UxEmergencyContactItemViewModel>>()
    val messageLiveData = C_2<OneShotEvent<Any?>>()
}

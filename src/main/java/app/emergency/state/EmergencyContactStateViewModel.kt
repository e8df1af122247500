package app.emergency.state

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.mainstatus.WarnStatus
import statuswarn.WarnItem

/**
 * The status tab's warning card: contactsLiveData holds the warnings as the card shows them (null:
 * none on), messageLiveData the warning rows of the list below it.
 */
class EmergencyContactStateViewModel(application: Application) : BaseViewModel(application) {
    val contactsLiveData = C_2<WarnStatus?>()
    val messageLiveData = C_2<List<WarnItem>>()
}

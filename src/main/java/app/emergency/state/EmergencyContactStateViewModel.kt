package app.emergency.state

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.mainstatus.WarnStatus

class EmergencyContactStateViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The status warning screen's state: its warnings (null while none is on), which the warning
     * card shows, and its warning cards as the messages.
     */
    val contactsLiveData = C_2<WarnStatus?>()
    val messageLiveData = C_2<List<Any>>()
}

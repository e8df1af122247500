package app.defrost

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class DefrostViewModel (application: Application) : BaseViewModel(application) {
    /**
     * Both holders are created with the view model and never reassigned.
     */
    val stateLiveData = C_2()
    val eventLiveData = C_2()
}

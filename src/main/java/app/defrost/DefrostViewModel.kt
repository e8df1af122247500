package app.defrost

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class DefrostViewModel (application: Application) : BaseViewModel(application) {
    /**
     * Both holders are created with the view model and never reassigned.
     */
    /** The screen's status label (what the status view shows). */
    val stateLiveData = C_2<String?>()

    /** The defrost items and which heating the vehicle supports. */
    val eventLiveData = C_2<RemoteDefrostData>()

    /** The same two under the names the climate loader fills them by. */
    val labelLiveData: C_2<String?> get() = stateLiveData
    val defrostLiveData: C_2<RemoteDefrostData> get() = eventLiveData
}

package alertservice

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class AlertServiceViewModel(application: Application) : BaseViewModel(application) {
    val alertItems = C_2<Any>()
    val intervalData = C_2<Any>()
    val toggleEvent = C_2<Any>()
    /**
     * Carries the type of an enabled item chosen for details.
     */
    val detailEvent = C_2<Any>()
}

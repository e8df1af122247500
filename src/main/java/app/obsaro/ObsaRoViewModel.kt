/*
 * View model with two C_2 fields, stateLiveData and eventLiveData, both typed for nullable values.
 */
package app.obsaro

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class ObsaRoViewModel(application: Application) : BaseViewModel(application) {
    val stateLiveData = C_2<Any?>()
    val eventLiveData = C_2<Any?>()
}

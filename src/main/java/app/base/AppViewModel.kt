/*
 * Adds a busy flag that starts false and a holder for one-shot messages to the shared base view
 * model.
 */
package app.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

class AppViewModel(application: Application): BaseViewModel(application) {
    val isBusy = MutableLiveData(false)
    val messageLiveData = MutableLiveData<OneShotEvent<Any>>()
}

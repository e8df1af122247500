package services

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent
import app.base.BaseViewModel

class ServiceViewModel(application: Application) : BaseViewModel(application) {
    
    /**
     * The list starts empty and loading starts false. _error holds no value until one is set.
     */
    val _serviceList = MutableLiveData(emptyList<UxServiceItem>())
    
    val _loading = MutableLiveData(false)
    
    val _error = MutableLiveData<String>()

    /** The service rows the list shows (one per service setting, with its on/off state). */
    val serviceItems = C_2<List<ServiceItem>>()

    /** The same rows under the name the list observes. */
    val serviceList: C_2<List<ServiceItem>> get() = serviceItems

    /** Whether the list's save button is enabled (the list binding observes it). */
    @JvmField
    val enabled = C_2<Boolean>()

    /** The save request of the list's toolbar; the screen saves the changed settings. */
    val errorMessage = C_2<OneShotEvent<Any>>()
}

package services

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class ServiceViewModel(application: Application) : BaseViewModel(application) {
    
    /**
     * The list starts empty and loading starts false. _error holds no value until one is set.
     */
    val _serviceList = MutableLiveData(emptyList<UxServiceItem>())
    
    val _loading = MutableLiveData(false)
    
    val _error = MutableLiveData<String>()

    /** The list under the name the service list adapter reads it by. */
    val serviceList get() = _serviceList
}

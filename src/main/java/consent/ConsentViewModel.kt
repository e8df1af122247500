package consent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * Neither LiveData holds a value until one is set.
 */
class ConsentViewModel(application: Application) : BaseViewModel(application) {
    
    val consentState = MutableLiveData<Any>()
    
    val consentEvent = MutableLiveData<Any>()
}

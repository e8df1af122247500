/*
 * Holds two observable one-shot event slots for the consent screen, each starting with no value.
 */
package consent

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class ConsentViewModel(application: Application) : BaseViewModel(application) {
    
    val consentState = MutableLiveData<OneShotEvent<Any>>()
    
    val consentEvent = MutableLiveData<OneShotEvent<Any>>()
}

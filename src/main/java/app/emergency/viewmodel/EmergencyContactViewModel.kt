package app.emergency.viewmodel

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class EmergencyContactViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The unit setting screen's state: contactsLiveData holds the distance unit chosen (the radio
     * rows read it as [unit]); messageLiveData carries the screen's one-shot messages.
     */
    val contactsLiveData = C_2<DistanceUnit>()
    val messageLiveData = C_2<OneShotEvent<Any?>>()

    /** The chosen distance unit, under the name the unit radio rows bind to. */
    val unit: C_2<DistanceUnit> get() = contactsLiveData
}

/*
 * Holds edit-screen state: a one-shot name event and an enabled flag that starts false.
 */
package app.emergencycontact2

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class EmergencyContactEditViewModel(application: Application) : BaseViewModel(application) {

    val nameData = C_2<OneShotEvent<String>>()
    val enabled = C_2<Boolean>(false)

}

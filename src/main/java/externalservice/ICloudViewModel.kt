package externalservice

import android.app.Application
import androidx.lifecycle.C_2

class ICloudViewModel(application: Application) : ExternalServiceViewModel(application) {
    val message = C_2<String>()
    /**
     * Starts false; the other values here start with no value.
     */
    val enabled = C_2<Boolean>(false)
    val signInResult = C_2<Any>()
    val saveResult = C_2<Any>()
    val deleteResult = C_2<Any>()
    val linked = C_2<Boolean>()
}

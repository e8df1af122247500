package externalservice

import android.app.Application
import androidx.lifecycle.C_2

class ServiceEditViewModel(application: Application) : ExternalServiceViewModel(application) {
    /**
     * Starts false; the three result values start with no value.
     */
    val busy = C_2<Boolean>(false)
    val saveResult = C_2<Any>()
    val deleteResult = C_2<Any>()
    val updateResult = C_2<Any>()
}

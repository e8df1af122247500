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

    /** The removal (A) and add (E) requests of the home screen, as OneShotEvents it observes. */
    val dataA = C_2<Any?>()
    val dataE = C_2<Any?>()

    /** The services listed on the home screen. */
    val serviceList = C_2<ArrayList<ServiceItem>>()

    /** The same list under the name the calendar list's handlers post it by. */
    val serviceItems: C_2<ArrayList<ServiceItem>> get() = serviceList

    /** True while at least one listed service is linked. */
    val hasLinkedService = C_2<Boolean>(false)
}

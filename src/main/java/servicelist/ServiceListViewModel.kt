package servicelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import externalservice.LinkServiceType

/**
 * The external service list page with a toolbar and one action button: which kind of service it
 * lists (its name goes into the title), whether the button can be used, and the clicks on the
 * title and the button (a value per click).
 */
class ServiceListViewModel : ViewModel() {
    var serviceType: LinkServiceType? = null

    val enabled = MutableLiveData(true)
    val titleClickEvent = MutableLiveData<Any?>()
    val buttonClickEvent = MutableLiveData<Any?>()

    /** The kind of service listed; set [serviceType] first. */
    fun currentServiceType(): LinkServiceType =
        serviceType ?: throw IllegalStateException("the service type is not set")
}

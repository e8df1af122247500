package app.evreza.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.OneShotEvent

/**
 * The digital key pages' events: pairing started or failed, the key details, a key removed,
 * refreshed, changed in status or assigned, and the help popup's close request. The pages post
 * them and their bases observe them; the details are kept, the others are delivered once.
 */
class ActionsModel : ViewModel() {
    val evreZaRegistrationActive = MutableLiveData<OneShotEvent<Any?>>()
    val evreZaRegistrationError = MutableLiveData<OneShotEvent<Any?>>()
    val evreZaDetails = MutableLiveData<Any?>()
    val evreZaRemoved = MutableLiveData<OneShotEvent<Any?>>()
    val evreZaRefreshed = MutableLiveData<OneShotEvent<Any?>>()
    val evreZaRegStatusChanged = MutableLiveData<OneShotEvent<Any?>>()
    val evreZaAssignRegister = MutableLiveData<OneShotEvent<Any?>>()
    val closePopUp = MutableLiveData<OneShotEvent<Unit>>()

    /** The help popup's close button: the popup closes through closePopUp. */
    fun onCloseButtonClick() {
        closePopUp.value = OneShotEvent(Unit)
    }

    /** The vehicle whose digital key the page shows. */
    val selectedVehicle = MutableLiveData<Any?>()

    /** The key's storage and owner state: a Pair2 of DigitalKeyStorageStatus and VehicleStatus2. */
    val evreZaStatus = MutableLiveData<Any?>()

    /** Which owner pairing page shows (from the pairing info the page was opened with). */
    val pairingScreenType = MutableLiveData<ScreenType?>()

    /** Whether the pairing page offers its FAQ link. */
    val faqVisible = MutableLiveData<Boolean>()
}

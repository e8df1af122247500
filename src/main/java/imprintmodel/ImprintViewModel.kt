package imprintmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/** The imprint screen's texts: the contact lines and the acknowledgement block, empty until loaded. */
class ImprintViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val imprintAddressData = MutableLiveData("")
    @JvmField val imprintEmailData = MutableLiveData("")
    @JvmField val imprintPhoneData = MutableLiveData("")
    @JvmField val imprintAcknowledgementsData = MutableLiveData("")

    /** The same four texts under the names the screen's binding reads them by. */
    @JvmField val title = imprintAddressData
    @JvmField val subtitle = imprintEmailData
    @JvmField val body = imprintPhoneData
    @JvmField val extraButtonText = imprintAcknowledgementsData
}

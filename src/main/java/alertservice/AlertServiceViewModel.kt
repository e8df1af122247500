package alertservice

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class AlertServiceViewModel(application: Application) : BaseViewModel(application) {
    val alertItems = C_2<Any>()
    val intervalData = C_2<Any>()
    val toggleEvent = C_2<Any>()
    /**
     * Carries the type of an enabled item chosen for details (the same event as showEnterGeoFenceEditEvent).
     */
    val detailEvent: C_2<OneShotEvent<Any>> get() = showEnterGeoFenceEditEvent

    /** The rows of the alert list, one per offered alert type. The list adapter and the switch rows read the same list. */
    @JvmField
    val items = C_2<List<AlertServiceItem>>()
    @JvmField
    val currentState = items
    @JvmField
    val liveData = items

    /** Carries the type of a row switched on before its alert was set up, or of an enabled row tapped (its settings screen opens). */
    @JvmField
    val showEnterGeoFenceEditEvent = C_2<OneShotEvent<Any>>()
    @JvmField
    val errorLiveData = showEnterGeoFenceEditEvent

    /** Fired by the empty-state button: the list is built again from the stored settings. */
    @JvmField
    val onSelectThisFenceEvent = C_2<OneShotEvent<Any>>()
    @JvmField
    val loadingLiveData = onSelectThisFenceEvent

    @JvmField
    val buttonEnabled = C_2<Boolean>(true)
}

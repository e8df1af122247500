package alerts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * The view model of the screen that shows one geo-fence on the map: the fence (a GeoFenceAlert in
 * markers, drawn from fenceItems), the device location and the screen's events.
 */
class DeviceDaoHolder(application: Application) : BaseViewModel(application) {
    @JvmField val markers = MutableLiveData<Any?>()
    @JvmField val fenceItems = markers
    /** The latest device location the map follows. */
    @JvmField val fullPinLocation = MutableLiveData<Any?>()
    /** The current location the location updates post; the map pins it. */
    @JvmField val locationData = fullPinLocation
    /** One-shot events (OneShotEvent values). */
    @JvmField val showCannotGetDeviceHistoryEvent = MutableLiveData<Any?>()
    @JvmField val initLocationMap = MutableLiveData<Any?>()
    @JvmField val backEvent = MutableLiveData<Any?>()
}

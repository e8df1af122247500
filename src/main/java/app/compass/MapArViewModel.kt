package app.compass

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.z_2
import app.base.BaseViewModel

/**
 * AR 지도 ViewModel.
 */
class MapArViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Every stream is typed Any?, so observers must cast what they receive.
     */
    val errorEvent = C_2<Any?>()

    val messageEvent = C_2<Any?>()

    val statusState = C_2<Any?>()

    val headingEvent = C_2<Any?>()

    val destinationEvent = C_2<Any?>()

    val calibrationEvent = C_2<Any?>()

    val locationEvent = C_2<Any?>()

    val accuracyEvent = C_2<Any?>()

    val sensorEvent = C_2<Any?>()

    init {
        // 생성 시 true로 설정 (보관되지 않음)
        val loadingState: z_2<Boolean> = C_2()
        loadingState.j(true)
    }

    // The AR screen's names for the streams above.
    val typeLiveData get() = statusState
    val poiItemLiveData get() = destinationEvent
    val myCarPoiLiveData get() = messageEvent
    val locationLiveData get() = locationEvent
    val location get() = locationEvent
    val sensorLiveData get() = sensorEvent
    val accuracyLiveData get() = accuracyEvent
    /** The device location and the destination place under the names the location updates use. */
    val locationData get() = locationEvent
    val poiItem get() = destinationEvent
    /** The distance to the destination as shown (metres, kilometres or "near you"). */
    val distanceText = C_2<String>()
}

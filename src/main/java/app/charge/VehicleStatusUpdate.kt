package app.charge

import androidx.lifecycle.MutableLiveData
import java.util.Date

/** When the last vehicle status was made (0 or null: never); written after every state holder. */
object VehicleStatusUpdate {
    @JvmField val updatedTime = MutableLiveData<Long>(0L)
    /** Kept in [DateHolder], which the status screens read. */
    var lastUpdateDate: Date?
        get() = DateHolder.lastUpdated
        set(value) { DateHolder.lastUpdated = value }
}

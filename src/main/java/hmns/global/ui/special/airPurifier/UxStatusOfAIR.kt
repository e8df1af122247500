package hmns.global.ui.special.airPurifier

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every field is nullable so a partial status can still be parcelled; a null aqiList is distinct
 * from an empty one.
 */
@Parcelize
data class UxStatusOfAIR(val aqiList: List<Int>?,
                         val airFilter: Int?,
                         val time: Date?,
                         val lastUpdatedDate: Date?): Parcelable {
    /** The AQI history the status page's chart shows ([aqiList]). */
    val history: List<Int>? get() = aqiList
}

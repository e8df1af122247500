/*
 * Wraps one AqiLevel as a Parcelable, so it can travel in a Bundle.
 */
package hmns.global.ui.special.airPurifier

import android.os.Parcelable
import app.airquality.AqiLevel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxAqiLevelInfoItem(@JvmField val aqiLevelInfo: AqiLevel) : Parcelable

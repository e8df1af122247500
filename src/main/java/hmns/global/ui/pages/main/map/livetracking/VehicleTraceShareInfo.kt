/*
 * Describes one trace share with its id, link, message, remaining time and expiry, and packs it
 * into a Parcel. The remaining seconds are worked out from the expiry against the current clock on
 * each read.
 */
package hmns.global.ui.pages.main.map.livetracking

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * remainTime : 남은 시간
 * expired : 공유 만료 시각
 */
data class VehicleTraceShareInfo(val shareId: String, val shareUrl: String, val message : String, val remainTime: TimeUnitValue?, val expired: Date?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt().takeIf { it!=0 }?.let{ TimeUnitValue(parcel) },
        parcel.readSerializable() as Date?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shareId)
        parcel.writeString(shareUrl)
        parcel.writeString(message)
        // Writes flag 1 and the nested value, or only flag 0 when remainTime is null, to match the
        // read.
        remainTime?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(expired)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Clamps to zero once the share has expired or when expiry is null; 90,500 ms left gives 90,
     * since only whole seconds are kept.
     */
    fun getRemainingSeconds(): Long =
        TimeUnit.MILLISECONDS.toSeconds(run {
            val diff = (expired?.time ?: 0) - System.currentTimeMillis()
            if (diff >= 0) diff else 0
        })

    /** [getRemainingSeconds] and [remainTime] under the names the share list reads them by. */
    val remainingSeconds: Long
        /**
         * The JVM name keeps this getter from clashing with the getRemainingSeconds function,
         * which has the same signature.
         */
        @JvmName("remainingSecondsNow") get() = getRemainingSeconds()
    val remainingTime: TimeUnitValue? get() = remainTime

    /** When the share ends (its expiry; null when the server gave none). */
    fun shareEndTime(): Date? = expired

    companion object CREATOR : Parcelable.Creator<VehicleTraceShareInfo> {
        override fun createFromParcel(parcel: Parcel): VehicleTraceShareInfo {
            return VehicleTraceShareInfo(parcel)
        }

        override fun newArray(size: Int): Array<VehicleTraceShareInfo?> {
            return arrayOfNulls(size)
        }
    }
}

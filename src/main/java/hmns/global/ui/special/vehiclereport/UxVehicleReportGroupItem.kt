/*
 * Parcelable holder for one report date. writeToParcel writes only the Date, as a Serializable.
 * Reading it back falls to the ParcelCreator(17) CREATOR, which has to read it in the same form.
 */
package hmns.global.ui.special.vehiclereport

import android.os.Parcel
import android.os.Parcelable

import app.geometry.ParcelCreator

import java.util.Date

/**
 * 日付データ
 */
data class UxVehicleReportGroupItem(
    val date: Date
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcel に自身のデータを書き込む
     * @param dest データを書き込むParcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(17) as Parcelable.Creator<UxVehicleReportGroupItem>
    }
}

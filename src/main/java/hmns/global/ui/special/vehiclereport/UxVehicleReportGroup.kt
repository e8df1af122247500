package hmns.global.ui.special.vehiclereport

import android.os.Parcel
import android.os.Parcelable

import app.geometry.ParcelCreator

/**
 * グループ名と日付項目のリスト
 */
data class UxVehicleReportGroup(
    val groupName: String,
    val itemList: List<UxVehicleReportGroupItem>
): Parcelable {
    /** The group's name and items under the names the report list rows read them by. */
    val title: String get() = groupName
    val items: List<UxVehicleReportGroupItem> get() = itemList

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcel に自身のデータを書き込む
     * @param dest データを書き込むParcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupName)
        // The size is written before the items so that the reader knows how many items follow.
        // CREATOR must read the fields in this same order.
        dest.writeInt(itemList.size)
        for (item in itemList) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(16) as Parcelable.Creator<UxVehicleReportGroup>
    }
}

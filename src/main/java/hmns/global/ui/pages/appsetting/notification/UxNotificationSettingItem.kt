/*
 * A notification setting row: its ItemInfo type, an observable checked flag, and whether it opens
 * a next page, made Parcelable. Fields are written and read in one fixed order: type name, flag,
 * then nextPage.
 */
package hmns.global.ui.pages.appsetting.notification

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import app.notification.settings.ItemInfo

data class UxNotificationSettingItem(val type: ItemInfo, val checked: ObservableBoolean = ObservableBoolean(false), val nextPage: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(type.name)
            writeParcelable(checked, flags)
            // The Boolean is stored as an int (1 or 0) and read back as true for any non-zero
            // value.
            writeInt(if (nextPage) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UxNotificationSettingItem> {
        override fun createFromParcel(`in`: Parcel): UxNotificationSettingItem {
            return UxNotificationSettingItem(
                type = ItemInfo.valueOf(`in`.readString()!!),
                checked = `in`.readParcelable(ObservableBoolean::class.java.classLoader)!!,
                nextPage = `in`.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<UxNotificationSettingItem?> {
            return arrayOfNulls(size)
        }
    }
}

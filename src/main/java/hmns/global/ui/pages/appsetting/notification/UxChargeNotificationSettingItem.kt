/*
 * A charge notification row: its ChargeItemInfo type plus an observable checked flag, made
 * Parcelable. writeToParcel writes the type by enum name and then the flag, and CREATOR reads them
 * back in that same order.
 */
package hmns.global.ui.pages.appsetting.notification

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import app.notification.settings.ChargeItemInfo

data class UxChargeNotificationSettingItem(val type: ChargeItemInfo, val checked: ObservableBoolean = ObservableBoolean(false)) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The type is stored by name, so valueOf on read throws IllegalArgumentException if no
            // constant of that name exists.
            writeString(type.name)
            writeParcelable(checked, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UxChargeNotificationSettingItem> {
        override fun createFromParcel(`in`: Parcel): UxChargeNotificationSettingItem {
            return UxChargeNotificationSettingItem(
                type = ChargeItemInfo.valueOf(`in`.readString()!!),
                checked = `in`.readParcelable(ObservableBoolean::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<UxChargeNotificationSettingItem?> {
            return arrayOfNulls(size)
        }
    }
}

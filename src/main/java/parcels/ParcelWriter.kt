package parcels

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

/** Writes binder-call arguments into a parcel. */
object ParcelWriter {
    /** A flag (0 absent, 1 present) followed by the object itself. */
    @JvmStatic
    fun writeTypedObject(parcel: Parcel, value: Any?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (value as Parcelable).writeToParcel(parcel, 0)
        }
    }

    /** The binder of a callback interface (null when there is none). */
    @JvmStatic
    fun writeStrongInterface(parcel: Parcel, value: Any?) {
        parcel.writeStrongBinder(if (value is IBinder) value else (value as IInterface?)?.asBinder())
    }
}

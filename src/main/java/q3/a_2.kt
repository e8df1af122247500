package q3

import android.os.IBinder
import android.os.Parcel

/** Parcel helpers of the binder calls. */
object a_2 {
    /** Writes the callback binder into the request. */
    @JvmStatic
    fun b(parcel: Parcel, binder: IBinder?) {
        parcel.writeStrongBinder(binder)
    }
}

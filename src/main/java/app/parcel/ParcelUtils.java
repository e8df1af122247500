package app.parcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Helpers of the binder calls to the key service: callback binders and read checks. */
public final class ParcelUtils {

    /** Marks a typed value that follows its presence int (0: null, else the value). */
    public static final int marker = 1;

    private ParcelUtils() {
    }

    /** Writes the callback's binder (null writes a null binder). */
    public static void writeBinder(Parcel parcel, IInterface callback) {
        IBinder binder = callback == null ? null : callback.asBinder();
        parcel.writeStrongBinder(binder);
    }

    /** A transaction parcel must be read to its end; leftover bytes mean the two sides disagree. */
    public static void checkFullyRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** The version of this parcel layout. */
    public static final int VERSION = 1;

    /** Writes a typed value after its presence int (see marker); null writes 0 alone. */
    public static void writeParcelable(Parcel parcel, android.os.Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(marker);
        value.writeToParcel(parcel, 0);
    }

    /** Writes a callback as its binder, like writeBinder. */
    public static void writeParcelable(Parcel parcel, IInterface callback) {
        writeBinder(parcel, callback);
    }
}

package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads binder-call arguments from a parcel. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    /** A flag (0 absent, otherwise present) followed by the object: null when absent. */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}

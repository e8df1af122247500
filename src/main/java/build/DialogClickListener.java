package build;

import android.os.Parcel;

/** Reads a saved state back from a parcel with the class loader of the view that wrote it. */
public interface DialogClickListener<T> {
    T createFromParcel(Parcel source, ClassLoader loader);
}

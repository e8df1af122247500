// Stand-in: androidx.databinding:databinding-runtime's ObservableParcelable (not served): an ObservableField
// of a Parcelable that is itself Parcelable. mValue is the value (Kotlin reads it as a property).
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

public class ObservableParcelable<T extends Parcelable> extends ObservableField<T> implements Parcelable {

    public ObservableParcelable() {
    }

    public ObservableParcelable(T value) {
        super(value);
    }

    public T getMValue() {
        return e;
    }

    public void setMValue(T value) {
        e = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(e, 0);
    }
}

// Stand-in: androidx.databinding:databinding-runtime's ObservableBoolean (not served): an observable boolean that
// tells its callbacks when set() changes it. e is the value's field under the shrunk name the code reads.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Parcelable, Serializable {
    public boolean e;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.e = value;
    }

    public boolean get() {
        return e;
    }

    public void set(boolean value) {
        if (value != e) {
            e = value;
            notifyChange();
        }
    }

    /** set */
    public void J(boolean value) {
        set(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Only the value travels; callbacks stay with the original. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(e ? 1 : 0);
    }

    public static final Parcelable.Creator<ObservableBoolean> CREATOR = new Parcelable.Creator<ObservableBoolean>() {
        @Override
        public ObservableBoolean createFromParcel(Parcel source) {
            return new ObservableBoolean(source.readInt() == 1);
        }

        @Override
        public ObservableBoolean[] newArray(int size) {
            return new ObservableBoolean[size];
        }
    };
}

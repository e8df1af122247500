// Stand-in: androidx.databinding:databinding-runtime's ObservableByte (not served): an observable byte that
// tells its callbacks when set() changes it. mValue is the value's field as the code reads it.
package androidx.databinding;

import java.io.Serializable;

public class ObservableByte extends BaseObservable implements Serializable {
    public byte mValue;

    public ObservableByte() {
    }

    public ObservableByte(byte value) {
        this.mValue = value;
    }

    public byte get() {
        return mValue;
    }

    public void set(byte value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

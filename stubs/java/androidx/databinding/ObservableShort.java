// Stand-in: androidx.databinding:databinding-runtime's ObservableShort (not served): an observable short that
// tells its callbacks when set() changes it. mValue is the value's field as the code reads it.
package androidx.databinding;

import java.io.Serializable;

public class ObservableShort extends BaseObservable implements Serializable {
    public short mValue;

    public ObservableShort() {
    }

    public ObservableShort(short value) {
        this.mValue = value;
    }

    public short get() {
        return mValue;
    }

    public void set(short value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

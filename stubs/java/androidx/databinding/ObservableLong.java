// Stand-in: androidx.databinding:databinding-runtime's ObservableLong (not served): an observable long that
// tells its callbacks when set() changes it. mValue is the value's field as the code reads it.
package androidx.databinding;

import java.io.Serializable;

public class ObservableLong extends BaseObservable implements Serializable {
    public long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        this.mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

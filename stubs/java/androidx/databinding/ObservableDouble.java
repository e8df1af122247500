// Stand-in: androidx.databinding:databinding-runtime's ObservableDouble (not served): an observable double that
// tells its callbacks when set() changes it. mValue is the value's field as the code reads it.
package androidx.databinding;

import java.io.Serializable;

public class ObservableDouble extends BaseObservable implements Serializable {
    public double mValue;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        this.mValue = value;
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

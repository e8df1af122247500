// Stand-in: androidx.databinding:databinding-runtime's ObservableBoolean (not served): an observable boolean that
// tells its callbacks when set() changes it. e is the value's field under the shrunk name the code reads.
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Serializable {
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
}

// Stand-in: androidx.databinding:databinding-runtime's ObservableInt (not served): an observable int that
// tells its callbacks when set() changes it. e is the value's field under the shrunk name the code reads.
package androidx.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservable implements Serializable {
    public int e;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.e = value;
    }

    public int get() {
        return e;
    }

    public void set(int value) {
        if (value != e) {
            e = value;
            notifyChange();
        }
    }

    /** set */
    public void J(int value) {
        set(value);
    }
}

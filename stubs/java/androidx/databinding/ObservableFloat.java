// Stand-in: androidx.databinding:databinding-runtime's ObservableFloat (not served): an observable float that
// tells its callbacks when set() changes it. e is the value's field under the shrunk name the code reads.
package androidx.databinding;

import java.io.Serializable;

public class ObservableFloat extends BaseObservable implements Serializable {
    public float e;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.e = value;
    }

    public float get() {
        return e;
    }

    public void set(float value) {
        if (value != e) {
            e = value;
            notifyChange();
        }
    }

    /** set */
    public void J(float value) {
        set(value);
    }
}

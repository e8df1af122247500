// Stand-in: androidx.databinding:databinding-runtime's ObservableField (not served): an observable value that
// tells its callbacks when set() changes it. e is the value's field and J the setter, under the shrunk names
// the code uses.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    public T e;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.e = value;
    }

    public T get() {
        return e;
    }

    public void set(T value) {
        if (value != e) {
            e = value;
            notifyChange();
        }
    }

    /** set */
    public void J(T value) {
        set(value);
    }
}

// Stand-in: androidx.databinding:databinding-runtime's ObservableChar (not served): an observable char that
// tells its callbacks when set() changes it. mValue is the value's field as the code reads it.
package androidx.databinding;

import java.io.Serializable;

public class ObservableChar extends BaseObservable implements Serializable {
    public char mValue;

    public ObservableChar() {
    }

    public ObservableChar(char value) {
        this.mValue = value;
    }

    public char get() {
        return mValue;
    }

    public void set(char value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

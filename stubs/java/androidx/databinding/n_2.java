// Stand-in: databinding-runtime's ObservableField under the shrunk name n_2, as the code holds it: a time
// (java.util.Date) that is observed.
package androidx.databinding;

import java.util.Date;

public class n_2 extends ObservableField<Date> {
    public n_2() {
    }

    public n_2(Date value) {
        super(value);
    }
}

package pb;

import java.util.Collections;
import java.util.Comparator;

/** Shared comparators: f orders values from the largest down (newest day first). */
public final class a_2 {

    private a_2() {
    }

    public static final Comparator<Comparable<Object>> f = Collections.reverseOrder();
}

package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies taken before iterating a collection that the loop may change. */
public final class Snapshots {
    private Snapshots() {
    }

    /** A new list with the collection's current elements; nulls (cleared weak entries) are left out. */
    public static <T> List<T> copyOf(Collection<T> collection) {
        List<T> copy = new ArrayList<>(collection.size());
        for (T item : collection) {
            if (item != null) {
                copy.add(item);
            }
        }
        return copy;
    }
}

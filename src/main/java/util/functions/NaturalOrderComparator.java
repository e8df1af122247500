/*
 * Compares by casting the first argument to Comparable; a null or non-Comparable first argument
 * throws.
 */
package util.functions;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}

package androidx.collection;

import java.util.Arrays;

/**
 * The app's int-keyed map (collection's SparseArrayCompat under its shrunk name): keys kept sorted, the
 * values in e and the count in f, which the app's code reads directly.
 */
public class l_2 {
    private int[] keys;
    public Object[] e;
    public int f;

    public l_2() {
        this(10);
    }

    public l_2(int initialCapacity) {
        int capacity = Math.max(initialCapacity, 1);
        keys = new int[capacity];
        e = new Object[capacity];
        f = 0;
    }

    /** The value under the key, or the given default when the key has none. */
    public Object c(int key, Object valueIfKeyNotFound) {
        int index = Arrays.binarySearch(keys, 0, f, key);
        return index >= 0 ? e[index] : valueIfKeyNotFound;
    }

    /** Puts the value under the key, replacing what it held. */
    public void d(int key, Object value) {
        int index = Arrays.binarySearch(keys, 0, f, key);
        if (index >= 0) {
            e[index] = value;
            return;
        }
        index = ~index;
        if (f == keys.length) {
            int capacity = keys.length * 2;
            keys = Arrays.copyOf(keys, capacity);
            e = Arrays.copyOf(e, capacity);
        }
        System.arraycopy(keys, index, keys, index + 1, f - index);
        System.arraycopy(e, index, e, index + 1, f - index);
        keys[index] = key;
        e[index] = value;
        f++;
    }
}

package o1;

import java.util.LinkedHashMap;

/** A cache holding at most the given number of entries, dropping the least recently used: a gets, d puts. */
public class j_2 {
    private final long maxSize;
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(100, 0.75f, true);

    public j_2(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object a(Object key) {
        return entries.get(key);
    }

    public synchronized Object d(Object key, Object value) {
        Object previous = entries.put(key, value);
        while (entries.size() > maxSize) {
            Object eldest = entries.keySet().iterator().next();
            entries.remove(eldest);
        }
        return previous;
    }
}

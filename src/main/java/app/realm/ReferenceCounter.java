/*
 * Counts references per object by identity, not by equals, so two equal but distinct objects keep
 * separate counts. A missing key means zero references; a count never stays stored at zero.
 */
package app.realm;

import app.zalvono.callbacks.MessageFormatter;

import java.util.IdentityHashMap;

public final class ReferenceCounter {
    public final IdentityHashMap<Object, Integer> counts = new IdentityHashMap<>();

    /**
     * The first retain stores 1, and each later one adds 1.
     */
    public final void retain(Object obj) {
        IdentityHashMap<Object, Integer> identityHashMap = this.counts;
        Integer num = identityHashMap.get(obj);
        identityHashMap.put(obj, num == null ? 1 : Integer.valueOf(num.intValue() + 1));
    }

    /**
     * With a count of 2, release stores 1. A second release removes the key. A third release finds
     * no entry and throws IllegalStateException.
     */
    public final void release(Object obj) {
        IdentityHashMap<Object, Integer> identityHashMap = this.counts;
        Integer num = identityHashMap.get(obj);
        if (num == null) {
            throw new IllegalStateException(MessageFormatter.format(obj, "Object does not have any references: "));
        } else if (num.intValue() > 1) {
            identityHashMap.put(obj, Integer.valueOf(num.intValue() - 1));
        } else if (num.intValue() == 1) {
            identityHashMap.remove(obj);
        } else {
            throw new IllegalStateException("Invalid reference count: " + num);
        }
    }

    /** Counts one more reference to obj (see retain). */
    public final void acquire(Object obj) {
        retain(obj);
    }
}

package q0;

import java.util.Set;

/** An observer of the invalidation tracker, told the ids of the tables that were written. */
public interface InvalidationObserver {
    void a(Set<Integer> tableIds);
}

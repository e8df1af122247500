package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Collection helpers for Java callers. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** A read-only list of the given elements in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}

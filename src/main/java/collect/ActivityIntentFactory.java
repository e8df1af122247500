package collect;

import java.util.AbstractList;
import java.util.Collection;

/**
 * An unmodifiable list of the digital key parcels (wireless capabilities, activation options,
 * sharing methods, entitlements): a copy made once, which no caller can change.
 */
public abstract class ActivityIntentFactory<E> extends AbstractList<E> {

    /** The shared marker the parcels read before building their lists (holds no state). */
    public static final BaseViewModel e = new BaseViewModel();

    ActivityIntentFactory() {
    }

    /** An unmodifiable copy of [items] in their order; null elements throw NullPointerException. */
    @SuppressWarnings("unchecked")
    public static <E> ActivityIntentFactory<E> m(Collection<? extends E> items) {
        Object[] array = items.toArray();
        for (Object item : array) {
            if (item == null) {
                throw new NullPointerException("null element in a digital key list");
            }
        }
        return array.length == 0 ? (ActivityIntentFactory<E>) ConnectionState.h : new ConnectionState<>(array.length, array);
    }
}

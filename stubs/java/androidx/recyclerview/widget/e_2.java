// Stand-in: the list differ of a ListAdapter (AsyncListDiffer) under the shrunk name e_2 that the code casts
// an adapter's item holder (P_2.e) to; f is the current list. It is itself that list, so code that reads the
// holder as a List sees the same items.
package androidx.recyclerview.widget;

import java.util.AbstractList;
import java.util.List;

public final class e_2 extends AbstractList<Object> {
    /** The current items. */
    public final List<Object> f;

    public e_2(List<Object> items) {
        this.f = items;
    }

    @Override
    public Object get(int index) {
        return f.get(index);
    }

    /** Replaces an item in place (a row moved by drag and drop); the size stays fixed. */
    @Override
    public Object set(int index, Object element) {
        return f.set(index, element);
    }

    @Override
    public int size() {
        return f.size();
    }
}

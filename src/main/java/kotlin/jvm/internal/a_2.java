/*
 * Read-only Iterator over either an Object array (mode 0) or an nb.e_2 read with size and get
 * (mode 1). The mode is fixed by the constructor chosen. e is a shared cursor that starts at 0 and
 * counts elements already returned. remove is unsupported in both modes.
 */
package kotlin.jvm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2 implements Iterator, Ab.a_2 {
    /**
     * Index of the next element to return. It equals the element count once iteration is
     * exhausted.
     */
    public int e;

    // 0 iterates an array, 1 iterates a list
    public final int d;

    public final Object f;

    /**
     * Rejects a null array. The list constructor has no such check.
     */
    public a_2(Object[] data) {
        this.d = 0;
        Intrinsics.checkNotNullParameter(data, "array");
        this.f = data;
    }

    @Override 
    public final boolean hasNext() {
        switch (this.d) {
            case 0:
                return this.e < ((Object[]) this.f).length;
            default:
                return this.e < ((nb.e_2) this.f).size();
        }
    }

    @Override 
    public final Object next() {
        switch (this.d) {
            case 0:
                // For an array of length 2, calls return [0] and then [1]. A third call reads
                // index 2, catches the bounds error, restores e to 2 so hasNext stays false, and
                // throws NoSuchElementException.
                try {
                    Object[] array = (Object[]) this.f;
                    int position = this.e;
                    this.e = position + 1;
                    return array[position];
                } catch (ArrayIndexOutOfBoundsException exception) {
                    this.e--;
                    throw new NoSuchElementException(exception.getMessage());
                }
            default:
                // The list mode checks bounds before reading, so the cursor never passes size().
                if (hasNext()) {
                    int position = this.e;
                    this.e = position + 1;
                    return ((nb.e_2) this.f).get(position);
                }
                throw new NoSuchElementException();
        }
    }

    @Override 
    public final void remove() {
        switch (this.d) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public a_2(nb.e_2 list) {
        this.d = 1;
        this.f = list;
    }
}

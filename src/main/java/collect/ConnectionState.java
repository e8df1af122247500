package collect;

/** The array-backed form of {@link ActivityIntentFactory}: the first [size] elements of an array. */
public final class ConnectionState<E> extends ActivityIntentFactory<E> {

    /** The empty list. */
    public static final ActivityIntentFactory<Object> h = new ConnectionState<>(0, new Object[0]);

    private final int size;
    private final Object[] array;

    public ConnectionState(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return (E) array[index];
    }

    @Override
    public int size() {
        return size;
    }
}

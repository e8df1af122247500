package nb;

/** A value handed along a chain of steps in a holder: b the value (a step may fill it in on the way). */
public class v_2<T> {
    public final T b;

    public v_2(T value) {
        this.b = value;
    }

    /** The value (b), as the download steps read it. */
    public T getValue() {
        return b;
    }

    @Override
    public String toString() {
        return "v_2(" + b + ')';
    }
}

package R1;

/** A step that turns one value into another. */
public interface h_2<T, R> {
    R apply(T value);
}

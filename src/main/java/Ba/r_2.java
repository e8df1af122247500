package Ba;

import java.util.Objects;

/** One signal of a stream as a value: a plain value, an error (held as Ua.j_2) or the end (null). */
public final class r_2<T> {
    public final Object a;

    public r_2(Object value) {
        this.a = value;
    }

    public boolean isOnError() {
        return a instanceof Ua.j_2;
    }

    public boolean isOnComplete() {
        return a == null;
    }

    public boolean isOnNext() {
        return a != null && !(a instanceof Ua.j_2);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && Objects.equals(a, ((r_2<?>) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}

package Ua;

import java.io.Serializable;
import java.util.Objects;

/** An error carried as a value (inside a Ba.r_2 signal). */
public final class j_2 implements Serializable {
    public final Throwable a;

    public j_2(Throwable error) {
        this.a = error;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && Objects.equals(a, ((j_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return "Error[" + a + "]";
    }
}

package util;

import java.util.Objects;

/** Argument checks: verify throws NullPointerException for a null value. */
public final class Checks {
    private Checks() {
    }

    public static void verify(Object value) {
        Objects.requireNonNull(value);
    }
}

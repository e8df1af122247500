package app.checks;

import android.text.TextUtils;

/** Argument checks of the digital key framework calls. */
public final class Preconditions {
    private Preconditions() {
    }

    /** The value itself; a null value throws NullPointerException with [message]. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** The text itself; a null or empty text throws IllegalArgumentException with [message]. */
    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}

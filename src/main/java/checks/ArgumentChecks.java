package checks;

/** Argument checks that fail with IllegalArgumentException. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** The text itself, or a failure when it is null or empty. */
    public static String checkNotEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}

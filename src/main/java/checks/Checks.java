package checks;

/** Argument checks (see ArgumentChecks) under the name the preference helpers use. */
public final class Checks {
    private Checks() {
    }

    public static String notEmpty(String text) {
        return ArgumentChecks.checkNotEmpty(text);
    }
}

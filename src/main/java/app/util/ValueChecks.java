package app.util;

/** Accepts a binding variable that the layout declares but no view reads; the value is not kept. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void check(Object value) {
    }
}

package app.check;

/** Checks of the values handed to binding variables. */
public final class BindingChecks {
    private BindingChecks() {
    }

    /** A variable that the binding only marks as changed must still be given a value. */
    public static void checkVariable(Object variable) {
        if (variable == null) {
            throw new NullPointerException("the binding variable is null");
        }
    }
}

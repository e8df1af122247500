package E2;

/** Checks of the player's own state. */
public final class Assertions {

    private Assertions() {
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}

package Z6;

/** Message text helpers. */
public final class J_2 {

    private J_2() {
    }

    /** The message followed by the number, e.g. i(7, "Unexpected id: ") gives "Unexpected id: 7". */
    public static String i(int value, String message) {
        return message + value;
    }
}

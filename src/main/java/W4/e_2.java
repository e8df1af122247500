package W4;

/** Remote Config's fetch refused because fetches came too often (until {@link #throttleEndTimeMillis}). */
public class e_2 extends Exception {
    public final long throttleEndTimeMillis;

    public e_2(String message, long throttleEndTimeMillis) {
        super(message);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}

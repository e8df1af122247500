package f5;

/** No code (or no part of one) was found where it was looked for; f is the one shared instance. */
public final class h_2 extends Exception {
    public static final h_2 f = new h_2();

    private h_2() {
        super(null, null, false, false);
    }
}

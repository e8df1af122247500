package Za;

/** Holds the shared pair combiner. */
public final class a_2 {
    private a_2() {
    }

    public static final b_2 f = new b_2(1);
}

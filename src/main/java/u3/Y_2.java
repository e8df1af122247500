package u3;

/** Stand-in for the measurement service's client-side handle: f is the upload engine it talks to. */
public final class Y_2 {
    public P0_2 f;
}

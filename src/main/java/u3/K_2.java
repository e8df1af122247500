package u3;

/** Stand-in for the upload engine's runner: it only holds the engine and asks it to upload (a.w()). */
public final class K_2 {
    public final P0_2 a;

    public K_2(P0_2 engine) {
        this.a = engine;
    }
}

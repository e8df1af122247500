package u3;

/**
 * Stand-in for a part of the measurement library's upload engine (shrunk names kept as the callers
 * write them). Making one counts it on the engine (r); s() counts it as initialized (s), so the
 * engine can tell when some part was never started.
 */
public abstract class UploadComponent extends D1.q_2 {
    public final P0_2 engine;

    protected UploadComponent(P0_2 engine) {
        this.engine = engine;
        this.e = engine.m;
        engine.r++;
    }

    public void s() {
        started = true;
        engine.s++;
    }
}

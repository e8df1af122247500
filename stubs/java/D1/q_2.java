package D1;

/**
 * Stand-in for the measurement library's base of an engine part (shrunk names kept as the callers
 * write them): e is the measurement service the part belongs to; m() checks that the part was
 * started before it is used.
 */
public abstract class q_2 {
    public Object e;
    protected boolean started;

    public void m() {
        if (!started) {
            throw new IllegalStateException("Not initialized");
        }
    }
}

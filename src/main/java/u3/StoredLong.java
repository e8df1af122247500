package u3;

/** Stand-in for a stored long setting of the measurement library: d() reads it, e() writes it. */
public final class StoredLong {
    private long value;

    public synchronized long d() {
        return value;
    }

    public synchronized void e(long newValue) {
        value = newValue;
    }
}

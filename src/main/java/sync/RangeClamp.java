package sync;

/**
 * A background sync of the messaging client waiting for connectivity: the client it syncs and
 * whether the sync is still wanted.
 */
public class RangeClamp {
    public final Object messaging;
    private volatile boolean enabled = true;

    public RangeClamp(Object messaging) {
        this.messaging = messaging;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

package playback;

/** A message for a component of the player: its type and payload, delivered to {@link #target}. */
public final class PlayerMessage {
    /** What handles the message. */
    public interface Target {
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    public final Target target;
    public final int messageType;
    public final Object payload;
    private boolean processed;
    private boolean delivered;

    public PlayerMessage(Target target, int messageType, Object payload) {
        this.target = target;
        this.messageType = messageType;
        this.payload = payload;
    }

    /** Marks the message handled; waiters of {@link #blockUntilDelivered()} wake up. */
    public synchronized void markProcessed(boolean wasDelivered) {
        delivered |= wasDelivered;
        processed = true;
        notifyAll();
    }

    /** Waits until the message was handled and returns whether it was delivered. */
    public synchronized boolean blockUntilDelivered() throws InterruptedException {
        while (!processed) {
            wait();
        }
        return delivered;
    }
}

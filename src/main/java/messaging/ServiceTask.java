package messaging;

/** Work a {@link MessengerIpcClient} runs on its executor. Kind 1: send the requests queued while it connected. */
public final class ServiceTask implements Runnable {
    private final MessengerIpcClient client;
    private final int kind;

    public ServiceTask(MessengerIpcClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            client.sendQueued();
        }
    }
}

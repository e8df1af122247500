package messaging;

import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Sends requests to a bound service over a Messenger. State: 0 idle, 1 connecting, 2 connected,
 * 3 stopped, 4 failed. Requests queue until the service is connected; those sent wait in
 * {@link #requests} for their answer (or time out).
 */
public final class MessengerIpcClient {
    /** Where the client's work runs. */
    public static final class Config {
        public final Object executor;

        public Config(ScheduledExecutorService executor) {
            this.executor = executor;
        }
    }

    public final Config config;
    public int state;
    /** The connected service (a Messenger, or a wrapper of its binder). */
    public Object service;
    public final SparseArray<PendingRequest> requests = new SparseArray<>();
    final ArrayDeque<PendingRequest> queue = new ArrayDeque<>();
    private final Messenger replyTo;

    public MessengerIpcClient(Config config, Messenger replyTo) {
        this.config = config;
        this.replyTo = replyTo;
    }

    /** Queues a request; it is sent once the service is connected. */
    public synchronized void enqueue(PendingRequest request) {
        queue.add(request);
        if (state == 2) {
            ((ScheduledExecutorService) config.executor).execute(new ServiceTask(this, 1));
        }
    }

    synchronized void sendQueued() {
        while (state == 2 && !queue.isEmpty()) {
            PendingRequest request = queue.poll();
            requests.put(request.id, request);
            try {
                request.sendTo(service, replyTo);
            } catch (RemoteException | RuntimeException e) {
                fail(2, e.getMessage());
                return;
            }
        }
        tryStop();
    }

    /** Fails every queued and waiting request with the message, and marks the client failed. */
    public synchronized void fail(int code, String message) {
        Log.d("MessengerIpcClient", "Disconnected: " + message + " (" + code + ")");
        state = 4;
        service = null;
        IpcException error = new IpcException(message, null);
        for (PendingRequest request : queue) {
            request.completeExceptionally(error);
        }
        queue.clear();
        for (int i = 0; i < requests.size(); i++) {
            requests.valueAt(i).completeExceptionally(error);
        }
        requests.clear();
    }

    /** Stops using the service once nothing is queued or waiting for an answer. */
    public synchronized void tryStop() {
        if (state == 2 && queue.isEmpty() && requests.size() == 0) {
            state = 3;
            service = null;
        }
    }
}

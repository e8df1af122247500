package messaging;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.CompletableFuture;

/** One request to the bound service, identified by {@link #id}; it completes with the service's answer. */
public class PendingRequest extends CompletableFuture<Bundle> {
    public final int id;
    public final int what;
    public final Bundle data;

    public PendingRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    /** Sends this request to the service (a Messenger); the answer comes back with arg1 = id. */
    public void sendTo(Object service, Messenger replyTo) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = id;
        message.replyTo = replyTo;
        message.setData(data);
        ((Messenger) service).send(message);
    }
}

package app.apicall;

import android.os.Handler;
import android.os.Looper;

import app.delegates2.Command;
import app.remote.RequestCallback;
import app.remote.ResponseHandler;
import evreza.compat.ListenerRegistration;

/**
 * Holds a listener of the key service of one type and delivers each posted event to it on the
 * given looper: a command runs against a listener registration, any other event reports itself
 * to the listener.
 */
public final class ListenerHolder implements RequestCallback {
    private final Handler handler;
    public final Object listener;
    public final String listenerType;

    public ListenerHolder(Looper looper, Object listener, String listenerType) {
        this.handler = new Handler(looper);
        this.listener = listener;
        this.listenerType = listenerType;
    }

    @Override
    public void post(final Object event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (event instanceof Command && listener instanceof ListenerRegistration) {
                    ((Command) event).execute((ListenerRegistration) listener);
                } else if (event instanceof ResponseHandler) {
                    ((ResponseHandler) event).handle(listener);
                }
            }
        });
    }
}

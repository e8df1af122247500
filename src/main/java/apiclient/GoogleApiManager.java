package apiclient;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the state of every API client by key, and hands connection failures to the client they belong to. */
public class GoogleApiManager {
    public final Map<ApiKey, ClientState> clients = new ConcurrentHashMap<>();
    /** Runs the manager's work on the main looper. */
    public final Handler handler;
    /** The client ids of the states in {@link #clients}. */
    public final Map<Integer, ApiKey> keysById = new ConcurrentHashMap<>();

    public GoogleApiManager() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** Reports a failure that could not be resolved to the client with that id, if it is still known. */
    public void reportError(ConnectionResult result, int clientId) {
        ApiKey key = keysById.get(clientId);
        ClientState state = key != null ? clients.get(key) : null;
        if (state != null) {
            state.onConnectionFailed(result, null);
        }
    }
}

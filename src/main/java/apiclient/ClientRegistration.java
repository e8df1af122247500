package apiclient;

import com.google.android.gms.common.ConnectionResult;

/**
 * One client being connected: its manager and key, the client itself, and what sign-in handed over
 * (the account accessor and the granted scopes). The remote service is fetched once both the
 * connection has started and, for clients that need sign-in, the accessor has arrived.
 */
public class ClientRegistration {
    public Object manager;
    public Object key;
    public Object client;
    public boolean started;
    public Object accountAccessor;
    public Object scopes;

    public ClientRegistration(GoogleApiManager manager, ApiKey key, Object client) {
        this.manager = manager;
        this.key = key;
        this.client = client;
    }

    /** Passes the failure to the client's state in the manager. */
    public void reportFailure(ConnectionResult result) {
        ClientState state = ((GoogleApiManager) manager).clients.get((ApiKey) key);
        if (state != null) {
            state.onConnectionFailed(result, null);
        }
    }
}

package apiclient;

import com.google.android.gms.common.ConnectionResult;

/** A connection failure waiting to be resolved, with the id of the client it belongs to. */
public final class ControlCommand {
    public final ConnectionResult result;
    public final int clientId;

    public ControlCommand(ConnectionResult result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}

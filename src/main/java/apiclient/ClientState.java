package apiclient;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/** The connection state of one API client: the last failure, and who is told of failures. */
public class ClientState {
    /** Told of each failed connection. */
    public interface FailureListener {
        void onFailure(ConnectionResult result, Exception cause);
    }

    public ConnectionResult lastFailure;
    public final List<FailureListener> listeners = new ArrayList<>();

    public void onConnectionFailed(ConnectionResult result, Exception cause) {
        lastFailure = result;
        for (FailureListener listener : new ArrayList<>(listeners)) {
            listener.onFailure(result, cause);
        }
    }
}

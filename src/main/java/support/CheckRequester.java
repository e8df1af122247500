package support;

import android.content.Context;

import app.event.ConnectionManager;
import auth.AuthModule;
import bb.h_2;
import locator.ServiceLocator;

/**
 * Sends the connection check to the vehicle's server and publishes each answer's status code
 * (200 connected, 209 refused, anything else failed) on {@link #results}. Kind 3 is the ping
 * requestor of ConnectionManager; it owns the service locator whose auth repository sends the
 * request.
 */
public final class CheckRequester {
    public final int type;
    /** The status codes of the answers: an h_2 of Integer. */
    public Object results;
    /** The service locator that holds the auth repository used for the request. */
    public Object service;

    public CheckRequester(int type) {
        this.type = type;
        this.results = new h_2();
        // The repository needs the camera's address, so it is set by start.
        this.service = new ServiceLocator(null);
    }

    /** The status stream subscribers watch; the same subject the answers are published on. */
    public final h_2 getRequestStream() {
        return (h_2) this.results;
    }

    /** Starts one check; its answer arrives on the request stream. */
    public final void start(Context context) {
        // Network type 2 (USB tethering) checks through the camera's other address, else its peer address.
        ((ServiceLocator) this.service).authRepository = new AuthModule(ConnectionManager.getInstance().networkType == 2 ? 1 : 0).getRepository();
        ConnectionManager.getInstance().startCheck();
    }
}

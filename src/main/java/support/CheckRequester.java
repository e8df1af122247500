package support;

import android.content.Context;

import app.event.ConnectionManager;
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
        this.service = new ServiceLocator();
    }

    /** The status stream subscribers watch; the same subject the answers are published on. */
    public final h_2 getRequestStream() {
        return (h_2) this.results;
    }

    /** Starts one check; its answer arrives on the request stream. */
    public final void start(Context context) {
        ConnectionManager.getInstance().startCheck();
    }
}

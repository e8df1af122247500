package client;

import java.util.Set;

/**
 * A client of a Play services service: once bound it fetches the remote service for its scopes;
 * a failed connection goes to failedListener when one is set.
 */
public abstract class ServiceClient {
    public ConnectionFailedListener failedListener;

    public abstract Set getScopes();

    public abstract void getRemoteService(Object accountAccessor, Set scopes);

    /** Whether the client needs the user's account (sign-in) before it fetches its service. */
    public abstract boolean requiresSignIn();

    /** Drops the connection to the service; reason says why (for the log). */
    public abstract void disconnect(String reason);
}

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
}

package apiclient;

import java.util.Set;

/** Runs the sign-in a client needs before it connects, and hands the outcome to the client's registration. */
public class SignInCoordinator {
    /** The sign-in connection, closed once the outcome is in. */
    public interface Connection {
        void disconnect();
    }

    public final ClientRegistration registration;
    public final Connection connection;
    public Set scopes;

    public SignInCoordinator(ClientRegistration registration, Connection connection, Set scopes) {
        this.registration = registration;
        this.connection = connection;
        this.scopes = scopes;
    }
}

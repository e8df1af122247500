package api;

/**
 * The service-authorization (JAM) API: the same endpoints as AuthApi, which UserRepository
 * keeps it as.
 */
public interface JamApi extends AuthApi {
}

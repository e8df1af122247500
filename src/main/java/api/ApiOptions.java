package api;

/**
 * The options an API is set up with (the sign-in API's AuthOptions); a marker, as the platform's
 * Api.ApiOptions is.
 */
public interface ApiOptions {
}

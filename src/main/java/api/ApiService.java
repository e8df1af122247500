package api;

/**
 * The API service ObjectWrapper's Retrofit constructor (kind 10) makes and holds; no caller issues a
 * request through it yet, so it declares none.
 */
public interface ApiService {
}

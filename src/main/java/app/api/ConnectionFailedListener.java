package app.api;

/** Told when a service client cannot connect. */
public interface ConnectionFailedListener {
}

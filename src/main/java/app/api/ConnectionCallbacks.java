package app.api;

/** Told when a service client connects or loses its connection. */
public interface ConnectionCallbacks {
}

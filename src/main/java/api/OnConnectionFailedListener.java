package api;

/** Told when a service client fails to connect. */
public interface OnConnectionFailedListener {
}

package app.mqtt;

/** Outcome of an MQTT request as a screen shows it: still loading, or failed with a code and message. */
public abstract class UiResult {
}

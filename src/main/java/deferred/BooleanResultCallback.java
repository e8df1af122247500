package deferred;

/**
 * A value that arrives later (the remote config's deferred analytics connector): null until the
 * connector is available, then the connector the personalization logger logs through.
 */
public class BooleanResultCallback {
    public volatile Object value;

    public BooleanResultCallback() {
    }

    public BooleanResultCallback(Object value) {
        this.value = value;
    }
}

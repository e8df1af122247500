package app.listener;

/** callback.ChangeListener under the name this package's bindings use. */
public class ChangeListener extends callback.ChangeListener {
    public ChangeListener(Object handler, int sourceId) {
        super(handler, sourceId);
    }
}

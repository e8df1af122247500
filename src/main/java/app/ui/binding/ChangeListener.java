package app.ui.binding;

/**
 * A binding's check and click listener under the name this package's bindings use (see callback.ChangeListener).
 */
public class ChangeListener extends callback.ChangeListener {
    public ChangeListener(Object handler, int sourceId) {
        super(handler, sourceId);
    }
}

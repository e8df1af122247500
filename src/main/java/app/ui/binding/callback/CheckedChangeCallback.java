package app.ui.binding.callback;

/**
 * A binding's check (and click) listener under the name this package's bindings use (see
 * callback.ClickListener).
 */
public class CheckedChangeCallback extends callback.ClickListener {
    public CheckedChangeCallback(Object handler, int sourceId) {
        super(handler, sourceId);
    }
}

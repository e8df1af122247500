package app.binding.callback;

/**
 * A binding's click and check listener under the name this package's bindings use (see callback.ClickListener).
 */
public class ClickListener extends callback.ClickListener {
    public ClickListener(Object handler, int sourceId) {
        super(handler, sourceId);
    }
}

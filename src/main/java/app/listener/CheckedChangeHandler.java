package app.listener;

/**
 * A binding's click and check listener under the name this package's bindings use (see
 * callback.ClickListener).
 */
public class CheckedChangeHandler extends callback.ClickListener {
    public CheckedChangeHandler(Object handler, int sourceId) {
        super(handler, sourceId);
    }
}

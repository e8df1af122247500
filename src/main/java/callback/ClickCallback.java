package callback;

/**
 * A binding's click and check listener under the name this package's bindings use (see
 * callback.ClickListener).
 */
public class ClickCallback extends callback.ClickListener {
    public ClickCallback(Object handler, int sourceId) {
        super(handler, sourceId);
    }
}

package callback;

/**
 * A binding's click and check listener under the name this package's bindings use (see
 * callback.ClickListener).
 */
public class OnCheckedChangeListener extends callback.ClickListener {
    public OnCheckedChangeListener(Object handler, int sourceId) {
        super(handler, sourceId);
    }
}

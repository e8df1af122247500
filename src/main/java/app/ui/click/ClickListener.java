package app.ui.click;

/**
 * A binding's click and check listener under the name this package's bindings use (see
 * callback.ClickListener).
 */
public class ClickListener extends callback.ClickListener {
    public ClickListener(Object handler, int sourceId) {
        super(handler, sourceId);
    }

    /** The handler of this package's bindings. */
    public interface Listener extends callback.ClickHandler {
    }
}

package app.ui.binding.generated.callback;

/**
 * A binding's click and check listener under the name this package's bindings use (see callback.ClickListener).
 */
public class ClickListener extends callback.ClickListener {
    public ClickListener(Object handler, int sourceId) {
        super(handler, sourceId);
    }

    /** The handler this package's bindings implement: the callback.ClickHandler the listener hands the click to. */
    public interface Handler extends callback.ClickHandler {
    }
}

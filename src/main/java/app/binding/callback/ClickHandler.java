package app.binding.callback;

/**
 * A binding's click and check callbacks under the name this package's bindings use (see
 * callback.ClickHandler).
 */
public interface ClickHandler extends callback.ClickHandler {
}

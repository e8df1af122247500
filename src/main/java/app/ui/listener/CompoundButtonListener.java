package app.ui.listener;

/**
 * A binding's click and check callbacks under the name this package's bindings use (see
 * callback.ClickHandler).
 */
public interface CompoundButtonListener extends callback.ClickHandler {
}

package app.ui.binding.callback;

/**
 * A binding's check callbacks under the name this package's bindings use (see callback.ClickHandler,
 * onCheckedChanged).
 */
public interface CompoundButtonListener extends callback.ClickHandler {
}

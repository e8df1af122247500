package callback;

/**
 * A binding's click and check callbacks under the name this package's bindings use (see
 * callback.ClickHandler).
 */
public interface DataBindingComponent2 extends callback.ClickHandler {
}

package click;

/**
 * A binding's click and check callbacks under the name the home card and seek bar bindings use (see
 * callback.ClickHandler).
 */
public interface ClickHandler extends callback.ClickHandler {
}

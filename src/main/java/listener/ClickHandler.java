package listener;

/** The bindings of this package name their click handler ClickHandler; it is the one {@link app.ui.callback.ClickHandler}. */
public interface ClickHandler extends app.ui.callback.ClickHandler {
}

package app.callback;

/** The bindings of this package name their click handler ClickCallback; it is the one {@link app.ui.callback.ClickHandler}. */
public interface ClickCallback extends app.ui.callback.ClickHandler {
}

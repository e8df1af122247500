package app.ui.callback;

/** The bindings of this package name their click handler OnClickCallback; it is the one {@link app.ui.callback.ClickHandler}. */
public interface OnClickCallback extends app.ui.callback.ClickHandler {
}

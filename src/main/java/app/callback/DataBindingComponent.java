package app.callback;

/** The bindings of this package name their click handler DataBindingComponent; it is the one {@link app.ui.callback.ClickHandler}. */
public interface DataBindingComponent extends app.ui.callback.ClickHandler {
}

package app.ui.callback;

/** Another name the bindings give the one {@link app.callback.CheckedChangeListener}. */
public interface CompoundButtonListener extends app.callback.CheckedChangeListener {
}

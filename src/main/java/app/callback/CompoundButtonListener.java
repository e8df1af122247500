package app.callback;

/** Another name the bindings give the one {@link app.callback.CheckedChangeListener}. */
public interface CompoundButtonListener extends app.callback.CheckedChangeListener {
}

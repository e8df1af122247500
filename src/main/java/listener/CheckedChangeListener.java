package listener;

/** Another name the bindings give the one {@link app.callback.CheckedChangeListener}. */
public interface CheckedChangeListener extends app.callback.CheckedChangeListener {
}

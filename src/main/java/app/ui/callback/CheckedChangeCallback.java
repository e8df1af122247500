package app.ui.callback;

/** Another name the bindings give the one {@link app.callback.ChangeListener}. */
public class CheckedChangeCallback extends app.callback.ChangeListener {
    public CheckedChangeCallback(app.callback.CheckedChangeListener handler, int sourceId) {
        super(handler, sourceId);
    }
}

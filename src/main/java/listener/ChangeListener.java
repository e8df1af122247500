package listener;

/** Another name the bindings give the one {@link app.callback.ChangeListener}. */
public class ChangeListener extends app.callback.ChangeListener {
    public ChangeListener(app.callback.CheckedChangeListener handler, int sourceId) {
        super(handler, sourceId);
    }
}

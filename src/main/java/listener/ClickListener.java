package listener;

/** The bindings of this package name their click listener ClickListener; it is the one {@link app.ui.callback.ClickListener}. */
public class ClickListener extends app.ui.callback.ClickListener {
    public ClickListener(app.ui.callback.ClickHandler handler, int sourceId) {
        super(handler, sourceId);
    }
}

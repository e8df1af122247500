package app.ui.callback;

/** The bindings of this package name their click listener OnClickListener; it is the one {@link app.ui.callback.ClickListener}. */
public class OnClickListener extends app.ui.callback.ClickListener {
    public OnClickListener(app.ui.callback.ClickHandler handler, int sourceId) {
        super(handler, sourceId);
    }
}

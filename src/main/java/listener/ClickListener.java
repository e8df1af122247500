package listener;

/** The bindings of this package name their click listener ClickListener; it is the one {@link app.ui.callback.ClickListener}. */
public class ClickListener extends app.ui.callback.ClickListener {
    public ClickListener(app.ui.callback.ClickHandler handler, int sourceId) {
        super(handler, sourceId);
    }

    /** Kind 3: a tap on an alert service row goes to the row's item handler with the row's alert. */
    public ClickListener(int kind, Object owner, Object item) {
        super(new app.ui.callback.ClickHandler() {
            @Override
            public void onClick(int sourceId) {
                if (sourceId == 3) {
                    ((alertservice.AlertServiceViewHolder) owner).getOnItemClicked().invoke(item);
                }
            }
        }, kind);
    }
}

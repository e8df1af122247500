package app.ui.callback;

/**
 * Receives the long clicks a {@link ViewLongClickListener} forwards. A binding that does not
 * handle them leaves the long click unconsumed.
 */
public interface LongClickCallback {
    default boolean onLongClick(int sourceId) {
        return false;
    }
}

package tracks;

/**
 * The video wrapper's track selector, choosing tracks with the given track-selection factory.
 * Stand-in: the playback engine is not served.
 */
public class TrackSelectionFactory {
    public final Object selectionFactory;

    public TrackSelectionFactory(Object selectionFactory) {
        this.selectionFactory = selectionFactory;
    }
}

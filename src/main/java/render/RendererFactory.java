package render;

/**
 * Chooses the tracks the player renders, using the given track-selection factory (which adapts to
 * the measured bandwidth). Stand-in: the playback engine is not served.
 */
public class RendererFactory {
    public final Object selectionFactory;

    public RendererFactory(Object selectionFactory) {
        this.selectionFactory = selectionFactory;
    }
}

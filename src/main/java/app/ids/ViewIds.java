package app.ids;

/** View ids the bundled player's demo screens look their views up by. */
public final class ViewIds {
    /** The capture button of the demo player screens. */
    public static final int capture = com.selberia.mlvideoplayer.R.id.capture;

    private ViewIds() {
    }
}

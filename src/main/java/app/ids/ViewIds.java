package app.ids;

/** Ids of the views the video player screens look up in their player layouts. */
public final class ViewIds {
    /** The capture (screenshot) button of the player controls. */
    public static final int capture = hmns.global.mobile.R.id.capture;

    private ViewIds() {
    }
}

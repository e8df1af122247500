package zoom;

/** Told when a zoomable video view's zoom changes: touch mode (0 idle), pan offset and scale. */
public interface OnZoomChangedListener {
    void onZoomChanged(int touchMode, float translateX, float translateY, float scale);
}

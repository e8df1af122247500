package adapter;

import controls.ControllerVisibilityListener;

/**
 * Registered on a player's media controller (or a detail pager) on behalf of its owner, so the
 * owner can follow the controller; kind says which owner it serves (6: a VideoViewWrapper, 7: a place detail screen,
 * whose pager sets the owner's sheet height and markers itself once it has measured its pages). It also
 * keeps the last zoom state the owner's texture view reports.
 */
public class ControllerVisibilityAdapter implements ControllerVisibilityListener, app.map.detail.ChangedHeightListener {
    public final int kind;
    public final Object owner;
    /** The last touch mode and scale reported through onZoomChanged. */
    public int zoomMode;
    public float zoomScale = 1f;

    public ControllerVisibilityAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The texture view's zoom changed: its touch mode, focus point and scale (1 is unzoomed). */
    public void onZoomChanged(int touchMode, float focusX, float focusY, float scale) {
        this.zoomMode = touchMode;
        this.zoomScale = scale;
    }

    /** The detail pager hands its measured height to the owner itself (see PeldeZaSearchDetailCustomViewPager). */
    @Override
    public void onChangedHeight(int height) {
    }
}

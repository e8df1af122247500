/*
 * Abstract binding for a layout that holds two included UxViewStatusSimpleRangeSubBinding panels
 * separated by a divider view; subclasses receive one SimpleStatus through setData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mainstatus.SimpleStatus;

public abstract class DualPanelBinding extends ViewDataBinding {

    public final View divider;

    public final UxViewStatusSimpleRangeSubBinding firstPanel;

    public final UxViewStatusSimpleRangeSubBinding secondPanel;

    public SimpleStatus data;

    public DualPanelBinding(Object obj, View view, UxViewStatusSimpleRangeSubBinding firstPanel, UxViewStatusSimpleRangeSubBinding secondPanel, View divider) {
        super(obj, view, 2);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.divider = divider;
    }

    public abstract void setData(SimpleStatus simpleStatus);

    /** The panel's root view, the overlay over the map that the status screen keeps from taking touches. */
    public android.view.View getOverlay() {
        // Returns the binding's root, so callers get the whole layout, both sub-panels included.
        return getRoot();
    }
}

/*
 * Abstract binding for a row of three text views inside a ConstraintLayout, with a SearchPoiItem
 * model field that subclasses fill through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.mainmap.SearchPoiItem;

public abstract class InfoRowBinding extends x_2 {

    public static final int NONE;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public SearchPoiItem model;

    static {
        NONE = 0;
    }

    /**
     * Takes root first and component last, unlike the sibling bindings that take component first;
     * callers must keep this order.
     */
    public InfoRowBinding(View root, TextView titleView, TextView subtitleView,
                             TextView valueView, androidx.constraintlayout.widget.ConstraintLayout container,
                             Object component) {
        super(0, root, component);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.container = container;
    }

    public abstract void setModel(SearchPoiItem model);
}

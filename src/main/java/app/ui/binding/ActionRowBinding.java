/*
 * Abstract base for a row binding that holds a divider, an icon and a label view, plus two model
 * fields: a PoiCategory and a MainMapViewModel2. Subclasses supply the two abstract setters.
 * setItem and setViewModel only forward to them, so callers using either pair of names reach the
 * same code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.mainmap.MainMapViewModel2;
import app.mainmap.PoiCategory;

public abstract class ActionRowBinding extends x_2 {

    /**
     * Blank final assigned 0 in the static block, so it is not a compile-time constant and reads
     * of it in other classes are not inlined.
     */
    public static final int NONE;
    public final View divider;
    public final ImageView iconView;
    public final TextView labelView;
    public MainMapViewModel2 actionModel;
    public PoiCategory buttonModel;

    static {
        NONE = 0;
    }

    public ActionRowBinding(Object component, View root, View divider, ImageView iconView, TextView labelView) {
        super(0, root, component);
        this.divider = divider;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setButtonModel(PoiCategory model);

    public abstract void setActionModel(MainMapViewModel2 model);

    // The category row's view holder (app.map.search.ItemViewHolder) sets the two models under these names.
    public void setItem(PoiCategory item) {
        setButtonModel(item);
    }

    public void setViewModel(MainMapViewModel2 viewModel) {
        setActionModel(viewModel);
    }
}

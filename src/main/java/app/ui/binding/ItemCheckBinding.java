/*
 * Holds a row's root layout, title text, check box and detail text, with a public SearchEditItem
 * field. No setter is declared here, so mViewModel is reached only as a public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.map.favorite.SearchEditItem;

public abstract class ItemCheckBinding extends x_2 {

    public final CheckBox checkBox;
    public final TextView detailText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public SearchEditItem mViewModel;

    /**
     * The arguments follow layout order, which differs from the order of the field declarations.
     */
    public ItemCheckBinding(Object bindingComponent, View root, final ConstraintLayout rootLayout, final TextView titleText, final CheckBox checkBox, final TextView detailText) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.detailText = detailText;
    }

}

/*
 * Abstract binding that keeps one row's icon and checkbox as final fields, set once in the
 * constructor. Applying the HomeItem view model is left to the subclass's setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.main2.HomeItem;

public abstract class CheckBoxItemBinding2 extends androidx.databinding.x_2 {

    public static final int INVALID_ID = 0;

    public HomeItem viewModel;

    public final ImageView icon;
    public final CheckBox checkBox;

    public CheckBoxItemBinding2(Object dataBindingComponent, View root, ImageView icon, CheckBox checkBox) {
        super(0, root, dataBindingComponent);
        this.icon = icon;
        this.checkBox = checkBox;
    }

    public abstract void setViewModel(HomeItem viewModel);
}

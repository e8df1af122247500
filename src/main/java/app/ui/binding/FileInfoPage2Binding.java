/*
 * Binds a single-view row to two models, a style and a two-state view model, each set through its
 * own abstract setter; the one view is stored once and also handed out by getDivider.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.peldeza.BaseStyle;
import app.peldeza.TwoStateViewModel;

public abstract class FileInfoPage2Binding extends x_2 {

    public static final int NO_VALUE = 0;

    public final View rootView;

    public BaseStyle listModel;

    public TwoStateViewModel itemModel;

    public FileInfoPage2Binding(Object bindingComponent, View root, View rootView) {
        super(0, root, bindingComponent);
        this.rootView = rootView;
    }

    public abstract void setListModel(BaseStyle value);

    public abstract void setItemModel(TwoStateViewModel value);

    /** The row's divider view under the name the car data holder uses. */
    public View getDivider() {
        return rootView;
    }
}

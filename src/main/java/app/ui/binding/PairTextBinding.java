/*
 * Abstract base for a row with a value and a label text view, bound to a DetailPresenter in
 * itemModel that subclasses assign through setItemModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.mainmap.DetailPresenter;

public abstract class PairTextBinding extends androidx.databinding.x_2 {

    public DetailPresenter itemModel;
    public final TextView valueText;
    public final TextView labelText;

    public PairTextBinding(Object context, View root, TextView valueText, TextView labelText) {
        super(1, root, context);
        this.valueText = valueText;
        this.labelText = labelText;
    }

    public abstract void setItemModel(DetailPresenter itemModel);
}

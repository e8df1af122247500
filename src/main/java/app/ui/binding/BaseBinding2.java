package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes its arguments straight to ViewDataBinding and adds only DEFAULT_ID.
 */
public abstract class BaseBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public BaseBinding2(int i, View view, Object obj) {
        super(i, view, obj);
    }

    /** The selection indicator of a style row (rows built with the constructor below). */
    public View indicatorView;
    /** The style a style row shows, and the view model its click goes to. */
    public app.peldeza.BaseStyle mListModel;
    public app.peldeza.TwoStateViewModel mItemModel;

    /** A style row: its root and its selection indicator. */
    public BaseBinding2(Object bindingComponent, View root, View indicatorView) {
        super(0, root, bindingComponent);
        this.indicatorView = indicatorView;
    }

    public void setListModel(app.peldeza.BaseStyle listModel) {
        this.mListModel = listModel;
    }

    public void setItemModel(app.peldeza.TwoStateViewModel itemModel) {
        this.mItemModel = itemModel;
    }
}

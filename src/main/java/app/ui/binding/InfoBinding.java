/*
 * Holds a three-text row (title, value and hint) plus two models. Subclasses implement the model
 * setters, and getItem and setItem expose the header model under a second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.mainmap.DetailPresenter;
import app.mainmap.SearchPoiItem;

public abstract class InfoBinding extends x_2 {

    public static final int DEFAULT_INDEX = 0;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView hintText;

    public DetailPresenter mItemModel;
    public SearchPoiItem mHeaderModel;

    public InfoBinding(Object bindingComponent, View root, final TextView titleText, final TextView valueText, final TextView hintText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    public abstract void setHeaderModel(final SearchPoiItem mHeaderModel);

    public abstract void setItemModel(final DetailPresenter mItemModel);

    /** The row's place (the header model) under the name the route list binds it by. */
    public final SearchPoiItem getItem() {
        return mHeaderModel;
    }

    /**
     * Goes through the abstract setHeaderModel instead of writing mHeaderModel directly, so the
     * subclass's setter logic runs. getItem reads the field itself.
     */
    public final void setItem(SearchPoiItem item) {
        setHeaderModel(item);
    }
}

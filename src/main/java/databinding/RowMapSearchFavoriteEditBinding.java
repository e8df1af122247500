package databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.x_2;
import app.map.favorite.SearchEditItem;

/**
 * Row of the favorite edit list: a check box for the item.
 */
public abstract class RowMapSearchFavoriteEditBinding extends x_2 {
    public final CheckBox checkBox;
    protected SearchEditItem item;

    public RowMapSearchFavoriteEditBinding(Object component, View root, CheckBox checkBox) {
        super(1, root, component);
        this.checkBox = checkBox;
    }

    public abstract void setItem(SearchEditItem value);
}

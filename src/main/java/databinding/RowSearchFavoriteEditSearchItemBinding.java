package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.x_2;
import app.map.favorite.FavoriteEditItem;
import app.map.favorite.SearchEditViewModel;

/**
 * Row of the favorite order list, dragged by its handle.
 */
public abstract class RowSearchFavoriteEditSearchItemBinding extends x_2 {
    public final ImageView dragHandle;
    protected FavoriteEditItem item;
    protected SearchEditViewModel viewModel;

    public RowSearchFavoriteEditSearchItemBinding(Object component, View root, ImageView dragHandle) {
        super(2, root, component);
        this.dragHandle = dragHandle;
    }

    public abstract void setItem(FavoriteEditItem value);

    public abstract void setViewModel(SearchEditViewModel value);
}

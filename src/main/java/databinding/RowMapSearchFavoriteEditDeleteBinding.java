package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.x_2;
import app.map.favorite.SearchEditItem;
import app.map.favorite.SearchNaviSyncViewModel;

/**
 * Row of the favorite edit list with a delete button.
 */
public abstract class RowMapSearchFavoriteEditDeleteBinding extends x_2 {
    public final Button deleteButton;
    protected SearchEditItem item;
    protected SearchNaviSyncViewModel viewModel;

    public RowMapSearchFavoriteEditDeleteBinding(Object component, View root, Button deleteButton) {
        super(2, root, component);
        this.deleteButton = deleteButton;
    }

    public abstract void setItem(SearchEditItem value);

    public abstract void setViewModel(SearchNaviSyncViewModel value);
}

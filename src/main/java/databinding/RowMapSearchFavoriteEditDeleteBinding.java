package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import app.map.favorite.SearchEditItem;
import app.map.favorite.SearchNaviSyncViewModel;
import hmns.global.mobile.R;

/**
 * Row of the favorite edit list in delete mode: the check box that marks the row for deletion and
 * the delete button, with the row's item and the list's view model.
 * Layout row_map_search_favorite_edit_delete: the root carries the tag
 * "layout/row_map_search_favorite_edit_delete_0" and the bound views the tags binding_1..binding_2,
 * in the order of the fields below.
 */
public class RowMapSearchFavoriteEditDeleteBinding extends x_2 {
    public final CheckBox checkBox;
    public final Button deleteButton;
    protected SearchEditItem item;
    protected SearchNaviSyncViewModel viewModel;

    public RowMapSearchFavoriteEditDeleteBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private RowMapSearchFavoriteEditDeleteBinding(View root, Object[] views) {
        super(0, root, null);
        checkBox = (CheckBox) views[1];
        checkBox.setTag(null);
        deleteButton = (Button) views[2];
        deleteButton.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public SearchEditItem getItem() {
        return item;
    }

    /** Shows the item's checked state on the check box. */
    public void setItem(SearchEditItem value) {
        item = value;
        if (value != null) {
            checkBox.setChecked(value.isChecked());
        }
        R();
    }

    public SearchNaviSyncViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(SearchNaviSyncViewModel value) {
        viewModel = value;
        R();
    }

    public static RowMapSearchFavoriteEditDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.row_map_search_favorite_edit_delete, parent, attachToParent);
    }
}

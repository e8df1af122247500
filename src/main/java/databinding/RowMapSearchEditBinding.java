package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import app.map.favorite.SearchNaviSyncRecentEditItem;
import hmns.global.mobile.R;

/**
 * Binding of an editable row of the favourite list: the check box that selects it (shown in edit mode), with the row's item.
 * Layout row_map_search_edit: the root carries the tag "layout/row_map_search_edit_0" and the bound views the tags
 * binding_1..binding_1, in the order of the fields below.
 */
public class RowMapSearchEditBinding extends x_2 {
    public final CheckBox checkBox;
    private SearchNaviSyncRecentEditItem viewModel;

    public RowMapSearchEditBinding(View root) {
        this(root, x_2.T(root, 2, null, null));
    }

    private RowMapSearchEditBinding(View root, Object[] views) {
        super(0, root, null);
        checkBox = (CheckBox) views[1];
        checkBox.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public SearchNaviSyncRecentEditItem getViewModel() {
        return viewModel;
    }

    public void setViewModel(SearchNaviSyncRecentEditItem value) {
        viewModel = value;
        R();
    }

    public static RowMapSearchEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowMapSearchEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.row_map_search_edit, parent, attachToParent);
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import app.map.favorite.SearchNaviSyncRecentEditItem;
import hmns.global.mobile.R;

/**
 * Binding of a favourite list's section header row: the section title, with the row's item.
 * Layout row_context_item: the root carries the tag "layout/row_context_item_0" and the bound views the tags
 * binding_1..binding_1, in the order of the fields below.
 */
public class RowContextItemBinding extends x_2 {
    public final TextView subTitle;
    private SearchNaviSyncRecentEditItem viewModel;

    public RowContextItemBinding(View root) {
        this(root, x_2.T(root, 2, null, null));
    }

    private RowContextItemBinding(View root, Object[] views) {
        super(0, root, null);
        subTitle = (TextView) views[1];
        subTitle.setTag(null);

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

    public static RowContextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowContextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.row_context_item, parent, attachToParent);
    }
}

package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mainmap.MainMapViewModel2;

import hmns.global.mobile.R;

/**
 * A map search list page (ux_view_search_list): its views found by id; the view model is held for the page, the
 * layout binds no expression of it.
 */
public final class TwoLabelListBindingImpl extends TwoLabelListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.search_list_empty, 1);
        VIEW_IDS.put(R.id.search_list_message, 2);
        VIEW_IDS.put(R.id.search_list_items, 3);
    }

    public TwoLabelListBindingImpl(View root) {
        this(root, ViewDataBinding.T(root, 4, null, VIEW_IDS));
    }

    private TwoLabelListBindingImpl(View root, Object[] views) {
        super(null, root, (TextView) views[1], (TextView) views[2], (RecyclerView) views[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(MainMapViewModel2 data) {
        this.viewModel = data;
    }
}

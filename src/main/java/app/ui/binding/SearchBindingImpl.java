package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import logs.NetworkLogListViewModel;

/**
 * The binding made for ux_fragment_log_viewer: the toolbar (slot 1) and the list of logs (slot 2), found by their
 * ids. The page fills the list through its adapter; no view binds the view model.
 */
public final class SearchBindingImpl extends SearchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363660, 1);
        sViewsWithIds.put(hmns.global.mobile.R.id.log_viewer_list, 2);
    }

    public SearchBindingImpl(Object bindingComponent, View root, RecyclerView resultList, Toolbar toolbar) {
        super(bindingComponent, root, null, resultList, null, null, null, toolbar);
    }

    @Override
    public void setViewModel(NetworkLogListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean c0(int variableId, Object value) {
        if (variableId != 160) return false;
        setViewModel((NetworkLogListViewModel) value);
        return true;
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

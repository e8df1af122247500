package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import hmns.global.utils.log.NetworkLog;
import logs.DetailViewModel;

/**
 * The binding made for ux_fragment_log_detail: the view model's log (its address, its direction and method, its
 * message) in the texts of slots 1 to 3; the toolbar (slot 4) by its id. The page invalidates it when the log
 * changes.
 */
public final class NetworkLogBindingImpl extends NetworkLogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363660, 4);
    }

    private boolean dirty;

    public NetworkLogBindingImpl(Object bindingComponent, View root, TextView titleView, TextView statusView,
                                 TextView messageView, Toolbar toolbar) {
        super(bindingComponent, root, titleView, null, messageView, toolbar, null, statusView);
    }

    @Override
    public void setNetworkLog(NetworkLog networkLog) {
        this.networkLog = networkLog;
        invalidateAll();
    }

    @Override
    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        NetworkLog log = viewModel != null ? viewModel.getLogDetail().getValue() : networkLog;
        titleView.setText(log == null ? null : log.getUrl());
        statusView.setText(log == null ? null : log.getType() + " " + (log.getMethod() == null ? "" : log.getMethod()));
        messageView.setText(log == null ? null : log.getMessage());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 160) return false;
        setViewModel((DetailViewModel) value);
        return true;
    }
}

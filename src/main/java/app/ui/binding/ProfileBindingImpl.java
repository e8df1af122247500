package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.vm.EmergencyRemoteControlViewModel;
import hmns.global.mobile.R;

/**
 * The emergency lamps screen's binding (ux_fragment_emergency_remote_control): binds no values; its fragment fills the
 * list from the view model itself.
 */
public final class ProfileBindingImpl extends ProfileBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.list, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.action_button, 3);
    }

    public ProfileBindingImpl(View root) {
        this(root, T(root, 4, null, viewIdMap));
    }

    private ProfileBindingImpl(View root, Object[] views) {
        super(null, root, (ConstraintLayout) views[0], (RecyclerView) views[1], (Toolbar) views[2], (Button) views[3]);
        rootLayout.setTag(null);
        b0(root);
        R();
    }

    @Override
    public void setViewModel(EmergencyRemoteControlViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void J() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void R() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        W();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object sender) {
        return false;
    }

    @Override
    public boolean c0(int variableId, Object value) {
        if (variableId == 160) {
            setViewModel((EmergencyRemoteControlViewModel) value);
            return true;
        }
        return false;
    }
}

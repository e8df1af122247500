package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.main2.MainViewModel;

/**
 * The binding of ux_item_main_home_ev_charge_station, the home tab's EV charging station card (RemoteEditViewHolder's
 * panel: its list shows the view model's stations through the holder's own adapter). The views in layout order: the
 * card (root, binding_0), its button (binding_1), container (binding_2), title (binding_3), inner layout (binding_4),
 * list (binding_5), footer (binding_6), icon (binding_7) and footer text (binding_8). It binds no expressions.
 */
public final class RecyclerPanelBindingImpl extends RecyclerPanelBinding {
    private long mDirtyFlags = -1L;

    public RecyclerPanelBindingImpl(View root) {
        this(root, x_2.T(root, 9, null, null));
    }

    private RecyclerPanelBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[3],
                (ConstraintLayout) bindings[4], (RecyclerView) bindings[5], (ConstraintLayout) bindings[6],
                (ImageView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.b0(root);
        this.R();
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.W();
    }

    @Override
    public void J() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void R() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.W();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean c0(int variableId, Object variable) {
        if (160 == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }
}

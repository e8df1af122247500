package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.main2.MainViewModel;

/**
 * The home tab's nearby charging stations card (ux_item_main_home_ev_charge_station): its title, and
 * the stations the model's evChargeStations holds, handed to the card's list. Bits: 1 the stations
 * changed, 2 a view model set, 4 full rebind.
 */
public final class RecyclerPanelBindingImpl extends RecyclerPanelBinding {
    public long dirtyFlags = -1L;

    public RecyclerPanelBindingImpl(View root) {
        this(root, androidx.databinding.x_2.T(root, 9, null, null));
    }

    private RecyclerPanelBindingImpl(View root, Object[] views) {
        super(null, root, (AppCompatButton) views[1], (ConstraintLayout) views[2], (TextView) views[3],
                (ConstraintLayout) views[4], (RecyclerView) views[5], (ConstraintLayout) views[6],
                (ImageView) views[7], (TextView) views[8]);
        for (int i = 0; i < 9; i++) {
            ((View) views[i]).setTag(null);
        }
        b0(root);
        R();
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        W();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void J() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel model = this.viewModel;
        if ((dirty & 7L) != 0) {
            androidx.lifecycle.z_2 stations = model != null ? model.getEvChargeStations() : null;
            d0(0, stations);
            Object items = stations != null ? stations.d() : null;
            if (this.recyclerView.getAdapter() instanceof ListAdapter) {
                ((ListAdapter<Object, ?>) this.recyclerView.getAdapter()).submitList(items instanceof List ? (List<Object>) items : null);
            }
        }
        if ((dirty & 4L) != 0) {
            this.titleText.setText(h.getResources().getString(hmns.global.R.string.home_card_ev_charge_station));
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        if (160 != variableId) {
            return false;
        }
        setViewModel((MainViewModel) variable);
        return true;
    }
}

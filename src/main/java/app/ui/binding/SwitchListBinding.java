package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import alertservice.AlertServiceItem;
import alertservice.AlertServiceViewModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * setItemViewModel takes an AlertServiceViewModel, held in itemViewModel. setListViewModel takes
 * an AlertServiceItem, held in listViewModel.
 */
public abstract class SwitchListBinding extends androidx.databinding.x_2 {
    public static final int DEFAULT_ID;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    public final SwitchMaterial switchView;
    public AlertServiceViewModel itemViewModel;
    public AlertServiceItem listViewModel;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setItemViewModel(AlertServiceViewModel viewModel);

    public abstract void setListViewModel(AlertServiceItem item);

    public SwitchListBinding(Object bindingComponent, View root, RecyclerView recyclerView, ConstraintLayout container, SwitchMaterial switchView) {
        super(2, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.container = container;
        this.switchView = switchView;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.maintenance.setting.MaintenanceViewModel;

/** The maintenance alert screen's binding (ux_fragment_maintenance_alert): its views found by tag; the view model is held. */
public final class UxFragmentMaintenanceAlertBindingImpl extends UxFragmentMaintenanceAlertBinding {

    public UxFragmentMaintenanceAlertBindingImpl(View root) {
        this(root, ViewDataBinding.T(root, 5, null, null));
    }

    private UxFragmentMaintenanceAlertBindingImpl(View root, Object[] views) {
        super(root, (Button) views[4], (TextView) views[2], (Toolbar) views[1], (RecyclerView) views[3], null);
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(MaintenanceViewModel maintenanceViewModel) {
        this.viewModel = maintenanceViewModel;
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.evreza.more.ActionsModel;
import hmns.global.R;

/**
 * The binding of ux_fragment_vehicle_digital_key, the digital key page: its toolbar and the page's
 * event view model.
 */
public class FragmentEvreZaPanelBinding extends x_2 {
    public final Toolbar toolbar;
    private ActionsModel viewModel;

    protected FragmentEvreZaPanelBinding(View root) {
        super(0, root, null);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static FragmentEvreZaPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEvreZaPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentEvreZaPanelBinding(inflater.inflate(R.layout.ux_fragment_vehicle_digital_key, parent, attachToParent));
    }

    public ActionsModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ActionsModel viewModel) {
        this.viewModel = viewModel;
    }
}

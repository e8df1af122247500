package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import hmns.global.R;
import services.ServiceViewModel;

/**
 * The binding of ux_fragment_service_list (made as RecyclerListBinding3): a toolbar over the list of services, the
 * save button, and the screen's view model (the list's adapter shows its rows; the button saves them).
 */
public abstract class ServiceListFragmentListBinding extends ListScreenBinding5 {

    protected ServiceListFragmentListBinding(View root, Button actionButton, Toolbar toolbar, RecyclerView recyclerView, Object component) {
        super(root, actionButton, toolbar, recyclerView, component);
    }

    public static ServiceListFragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceListFragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RecyclerListBinding3(inflater.inflate(R.layout.ux_fragment_service_list, parent, attachToParent));
    }

    public ServiceViewModel getListState() {
        return listState;
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import hmns.global.R;

/**
 * The binding of ux_fragment_service_list: a toolbar over the list of services, and the screen's view model
 * (kept for the screen; the list's adapter shows it).
 */
public class ServiceListFragmentListBinding extends x_2 {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    private Object listState;

    protected ServiceListFragmentListBinding(View root) {
        super(0, root, null);
        this.toolbar = root.findViewById(R.id.service_list_toolbar);
        this.recyclerView = root.findViewById(R.id.service_list_recycler);
    }

    public static ServiceListFragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceListFragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ServiceListFragmentListBinding(inflater.inflate(R.layout.ux_fragment_service_list, parent, attachToParent));
    }

    public Object getListState() {
        return listState;
    }

    public void setListState(Object listState) {
        this.listState = listState;
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import hmns.global.R;

/**
 * The binding of ux_fragment_notification_orgin_tab: the list of the app's own notices, and the notice view
 * model of the screen (kept for the screen; the list's adapter shows it).
 */
public class PageBinding extends x_2 {
    public final RecyclerView list;
    private Object viewModel;

    protected PageBinding(View root) {
        super(0, root, null);
        this.list = root.findViewById(R.id.notification_origin_list);
    }

    public static PageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PageBinding(inflater.inflate(R.layout.ux_fragment_notification_orgin_tab, parent, attachToParent));
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}

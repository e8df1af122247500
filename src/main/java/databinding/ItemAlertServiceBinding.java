package databinding;

import alertservice.AlertServiceItem;
import alertservice.AlertServiceViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;
import hmns.global.mobile.R;

/**
 * Binding of an alert service row: the row's detail lines, with the alert item and the alert service view model.
 * Layout item_alert_service: the root carries the tag "layout/item_alert_service_0" and the bound views the tags
 * binding_1..binding_1, in the order of the fields below.
 */
public class ItemAlertServiceBinding extends x_2 {
    public final RecyclerView detailList;
    private AlertServiceItem item;
    private AlertServiceViewModel viewModel;

    public ItemAlertServiceBinding(View root) {
        this(root, x_2.T(root, 2, null, null));
    }

    private ItemAlertServiceBinding(View root, Object[] views) {
        super(0, root, null);
        detailList = (RecyclerView) views[1];
        detailList.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public AlertServiceItem getItem() {
        return item;
    }

    public void setItem(AlertServiceItem value) {
        item = value;
        R();
    }
    public AlertServiceViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(AlertServiceViewModel value) {
        viewModel = value;
        R();
    }

    public static ItemAlertServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAlertServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.item_alert_service, parent, attachToParent);
    }
}

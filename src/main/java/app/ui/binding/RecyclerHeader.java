package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hmns.global.R;

/**
 * Binding of the status title with info (ux_view_status_title_with_info): an info text and a sub
 * marker that shows only while the item has a sub title.
 */
public class RecyclerHeader extends androidx.databinding.x_2 {
    public String info;

    public Boolean showSub;

    public final TextView infoView;

    public final View subView;

    public RecyclerHeader(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.infoView = root.findViewById(R.id.status_title_info);
        this.subView = root.findViewById(R.id.status_title_sub);
    }

    public static RecyclerHeader inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RecyclerHeader(null, inflater.inflate(R.layout.ux_view_status_title_with_info, parent, attachToParent));
    }

    public void setInfo(String info) {
        this.info = info;
        if (infoView != null) {
            infoView.setText(info);
        }
    }

    public void setShowSub(Boolean showSub) {
        this.showSub = showSub;
        if (subView != null) {
            subView.setVisibility(Boolean.TRUE.equals(showSub) ? View.VISIBLE : View.GONE);
        }
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;
import app.image.ImageViewModel;
import hmns.global.mobile.R;

/**
 * Binding of the developer vehicle image list: a toolbar over the image list, with the image list's view model.
 * Layout ux_view_dev_vehicle_images: the root carries the tag "layout/ux_view_dev_vehicle_images_0" and the bound views the tags
 * binding_1..binding_2, in the order of the fields below.
 */
public class ListBinding extends x_2 {
    public final Toolbar toolbar;
    public final RecyclerView listView;
    private ImageViewModel listState;

    public ListBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private ListBinding(View root, Object[] views) {
        super(0, root, null);
        toolbar = (Toolbar) views[1];
        toolbar.setTag(null);
        listView = (RecyclerView) views[2];
        listView.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public ImageViewModel getListState() {
        return listState;
    }

    public void setListState(ImageViewModel value) {
        listState = value;
        R();
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_view_dev_vehicle_images, parent, attachToParent);
    }
}

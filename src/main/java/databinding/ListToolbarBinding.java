package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;
import hmns.global.mobile.R;

/**
 * Binding of the map provider's licence screen: a toolbar over the licence text list.
 * Layout ux_fragment_here_eula: the root carries the tag "layout/ux_fragment_here_eula_0" and the bound views the tags
 * binding_1..binding_2, in the order of the fields below.
 */
public class ListToolbarBinding extends x_2 {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public ListToolbarBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private ListToolbarBinding(View root, Object[] views) {
        super(0, root, null);
        toolbar = (Toolbar) views[1];
        toolbar.setTag(null);
        recyclerView = (RecyclerView) views[2];
        recyclerView.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public static ListToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_fragment_here_eula, parent, attachToParent);
    }
}

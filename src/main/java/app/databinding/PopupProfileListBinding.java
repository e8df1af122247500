package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;
import hmns.global.mobile.R;

/**
 * Binding of the profile list popup of the vehicle profile registration: the list of the shared
 * profiles to choose from. Layout popup_profile_list: the root carries the tag
 * "layout/popup_profile_list_0" and the list the tag binding_1.
 */
public class PopupProfileListBinding extends x_2 {
    public final RecyclerView recyclerView;

    public PopupProfileListBinding(View root) {
        this(root, x_2.T(root, 2, null, null));
    }

    private PopupProfileListBinding(View root, Object[] views) {
        super(0, root, null);
        recyclerView = (RecyclerView) views[1];
        recyclerView.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public static PopupProfileListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupProfileListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.popup_profile_list, parent, attachToParent);
    }
}

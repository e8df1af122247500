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
 * Binding of the four-screen list: a toolbar over the list.
 * Layout ux_fragment_four_screen: the root carries the tag "layout/ux_fragment_four_screen_0" and the bound views the tags
 * binding_1..binding_3, in the order of the fields below.
 */
public class SimpleListBinding extends x_2 {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    /** The text shown instead of the list when there are no offers (the view model's visible flag). */
    public final View loadingView;

    public SimpleListBinding(View root) {
        this(root, x_2.T(root, 4, null, null));
    }

    private SimpleListBinding(View root, Object[] views) {
        super(0, root, null);
        toolbar = (Toolbar) views[1];
        toolbar.setTag(null);
        recyclerView = (RecyclerView) views[2];
        recyclerView.setTag(null);
        loadingView = (View) views[3];
        loadingView.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public static SimpleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_fragment_four_screen, parent, attachToParent);
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;
import hmns.global.mobile.R;

/**
 * Binding of the remote defrost screen: the state row (shown while a request runs) over the defrost item list.
 * Layout ux_fragment_main_remote_defrost: the root carries the tag "layout/ux_fragment_main_remote_defrost_0" and the bound views the tags
 * binding_1..binding_2, in the order of the fields below.
 */
public class ListScreenBinding extends x_2 {
    public final ProgressBar statusView;
    public final RecyclerView recyclerView;

    public ListScreenBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private ListScreenBinding(View root, Object[] views) {
        super(0, root, null);
        statusView = (ProgressBar) views[1];
        statusView.setTag(null);
        recyclerView = (RecyclerView) views[2];
        recyclerView.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_fragment_main_remote_defrost, parent, attachToParent);
    }
}

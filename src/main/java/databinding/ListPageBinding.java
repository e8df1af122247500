package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;
import app.remote.RemoteEditViewModel;
import app.ui.binding.AbstractMultiIconBinding;
import hmns.global.mobile.R;

/**
 * Binding of the remote control edit screen: a toolbar, the five icon slots the user drags to
 * order (the included ux_view_remote_top, as multiIcon), the list of the other controls and the
 * reset button, with the edit view model. Layout ux_fragment_main_remote_edit: the root carries
 * the tag "layout/ux_fragment_main_remote_edit_0", the toolbar binding_1, the list binding_2 and
 * the reset button binding_3; the included slots are binding 4.
 */
public class ListPageBinding extends x_2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

    static {
        INCLUDES.setIncludes(0, new String[]{"ux_view_remote_top"}, new int[]{4}, new int[]{R.layout.ux_view_remote_top});
    }

    public final Toolbar toolbar;
    public final RecyclerView itemsRecyclerView;
    public final Button resetButton;
    public final AbstractMultiIconBinding multiIcon;
    private RemoteEditViewModel viewModel;

    public ListPageBinding(View root) {
        this(root, x_2.T(root, 5, INCLUDES, null));
    }

    private ListPageBinding(View root, Object[] views) {
        super(1, root, null);
        toolbar = (Toolbar) views[1];
        toolbar.setTag(null);
        itemsRecyclerView = (RecyclerView) views[2];
        itemsRecyclerView.setTag(null);
        resetButton = (Button) views[3];
        resetButton.setTag(null);
        multiIcon = (AbstractMultiIconBinding) views[4];
        setContainedBinding(multiIcon);
        root.setTag(null);
        b0(root);
        R();
    }

    public RemoteEditViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(RemoteEditViewModel value) {
        viewModel = value;
        R();
    }

    public static ListPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_fragment_main_remote_edit, parent, attachToParent);
    }
}

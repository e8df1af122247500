package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A status item's detail page's binding (ux_fragment_main_status_detail): its views found by tag, no variables. */
public final class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {

    public ToolbarRecyclerBindingImpl(View root) {
        this(root, ViewDataBinding.T(root, 3, null, null));
    }

    private ToolbarRecyclerBindingImpl(View root, Object[] views) {
        super(null, root, (RecyclerView) views[2], (Toolbar) views[1]);
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }
}

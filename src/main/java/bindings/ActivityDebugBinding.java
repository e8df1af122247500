package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of the debug screen's layout (debug_activity): its toolbar and the list of debug
 * actions. The layout binds no variables.
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    protected ActivityDebugBinding(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the item list and the toolbar. Both are final and set once by the constructor.
 */
public abstract class ToolbarBinding2 extends androidx.databinding.x_2 {

    public static final int DEFAULT_VALUE;
    public final RecyclerView itemList;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }
    public ToolbarBinding2(Object bindingComponent, View root
        , RecyclerView itemList
        , Toolbar toolbar
    ) {
        super(0, root, bindingComponent);
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
}

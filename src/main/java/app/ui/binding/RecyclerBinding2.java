/*
 * Abstract binding for a layout whose only held view is a RecyclerView, with no bound variable
 * declared here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final RecyclerView recyclerView;
    public RecyclerBinding2(Object obj, View view, RecyclerView recyclerView) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
    }
}

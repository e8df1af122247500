/*
 * Abstract binding for the log file share screen: a toolbar, a list with a check box, a button and
 * a floating action button inside a constraint layout, bound to an ItemViewModel. Instances come
 * from the static inflate methods, which both end in the three-argument form, and a concrete
 * subclass supplies setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import logs.ItemViewModel;

public abstract class FabListBinding extends x_2
{
    public static final int VIEW_FLAG = 0;
    public final Button button;
    public final CheckBox checkBox;
    public final ConstraintLayout constraintLayout;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public ItemViewModel viewModel;
    
    /**
     * Parameter order differs from field order: check box, constraintLayout, FAB, list, button, toolbar.
     * The view model is not set here and stays null until assigned.
     */
    public FabListBinding(final Object o, final View view, final CheckBox checkBox, final ConstraintLayout constraintLayout, final FloatingActionButton fab, final RecyclerView recyclerView, final Button button, final Toolbar toolbar) {
        super(3, view, o);
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.button = button;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(final ItemViewModel p0);

    /** Inflates ux_fragment_log_file_share (2131558613) into a new binding. */
    public static FabListBinding inflate(android.view.LayoutInflater inflater) {
        // Use this form when there is no parent view at hand; it passes null and false on to the
        // full form.
        return inflate(inflater, null, false);
    }

    public static FabListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The only place the layout id appears, so both inflate forms build the same layout.
        return androidx.databinding.f_2.a(inflater, 2131558613, parent, attachToParent);
    }
}

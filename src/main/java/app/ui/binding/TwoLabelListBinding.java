package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.mainmap.MainMapViewModel2;

/**
 * Holds two labels and a list, all fixed at construction. Unlike them, viewModel is not final.
 */
public abstract class TwoLabelListBinding extends x_2 {

    /** Label */
    public final TextView primaryLabel;
    /** Label */
    public final TextView secondaryLabel;
    /** Item List */
    public final RecyclerView itemList;

    /** MainMapViewModel2 */
    public MainMapViewModel2 viewModel;

    /** id */
    public static final int DEFAULT_ID = 0;

    public TwoLabelListBinding( final Object bindingComponent, final View root, final TextView primaryLabel,
                                final TextView secondaryLabel, final RecyclerView itemList ) {
        // The first argument is 1 here rather than DEFAULT_ID.
        super( 1, root, bindingComponent );
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.itemList = itemList;
    }

    /**
     * @param data  Main MapViewModel
     *
     * @see MainMapViewModel2
     */
    public abstract void setData( @Nullable final MainMapViewModel2 data );

    /** Inflates the screen's layout (ux layout 2131558907) into a new binding. */
    public static TwoLabelListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TwoLabelListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558907, parent, attachToParent);
    }

    /** The bound view-model, so that callers can use data as a property (setData sets it). */
    public MainMapViewModel2 getData() {
        return viewModel;
    }

    /**
     * The two labels under the names the search list pages use, in the order the views are handed
     * in (the names' alphabetical order): the empty-list label and the empty/searching message.
     */
    public TextView getEmptyLayout() {
        return primaryLabel;
    }

    public TextView getEmptyMessage() {
        return secondaryLabel;
    }
}

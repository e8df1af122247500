package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

/** The binding of the favorite section title row of the map search edit list, with its edit button. */
public abstract class ItemListBinding3 extends x_2 {
    /** The "edit" text the user taps to edit the section. */
    public final TextView searchEditTextView;

    protected ItemListBinding3(Object bindingComponent, View root, int localFieldCount, TextView searchEditTextView) {
        super(localFieldCount, root, bindingComponent);
        this.searchEditTextView = searchEditTextView;
    }
}

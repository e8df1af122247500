/*
 * Abstract binding that holds a nested IconLabelBinding header, a RecyclerView and a Toolbar in
 * final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends androidx.databinding.x_2 {

    public final static int LAYOUT_ID = 0;

    public final IconLabelBinding headerBar;
    public final RecyclerView list;
    public final Toolbar toolbar;

    public ListHeaderBinding(Object component, View view, IconLabelBinding iconLabelBinding,
                             RecyclerView recyclerViewFinal, Toolbar toolbarFinal) {
        // Passes 1 rather than 0 as the superclass's first argument, the slot that ActivityBinding
        // names localFieldId.
        super(1, view, component);
        headerBar = iconLabelBinding;
        list = recyclerViewFinal;
        toolbar = toolbarFinal;
    }
}

/*
 * Holds the views of a main-home status layout for subclasses that bind a MainViewModel through
 * setViewModel. These views are the previous, next and skip buttons, a divider, two Groups, a
 * RecyclerView, a title text and an included ItemDetailBinding. The static inflate forwards the
 * inflater, parent and attach flag together with a fixed layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.main2.MainViewModel;

public abstract class ControlBarBinding extends x_2 {
    /**
     * Set to 0 in the static block below.
     */
    public static final int ROOT_TAG;
    public final View divider;
    public final Group emptyGroup;
    public final Group contentGroup;

    public final AppCompatImageButton nextButton;

    public final AppCompatImageButton previousButton;

    public final AppCompatButton skipButton;

    public final RecyclerView recyclerView;
    public final TextView titleText;

    public final ItemDetailBinding toolbarInclude;

    public MainViewModel viewModel;

    public abstract void setViewModel(MainViewModel mainViewModel);
    /**
     * Passes 6 as the superclass's first argument. The first Group parameter becomes emptyGroup
     * and the second becomes contentGroup, so callers must keep that order.
     */
    public ControlBarBinding(Object obj, View view, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, AppCompatButton appCompatButton, View view2, ItemDetailBinding itemDetailBinding, Group group, RecyclerView recyclerView, Group group2, TextView textView) {
        super(6, view, obj);
        this.previousButton = appCompatImageButton;
        this.nextButton = appCompatImageButton2;
        this.skipButton = appCompatButton;
        this.divider = view2;
        this.toolbarInclude = itemDetailBinding;
        this.emptyGroup = group;
        this.recyclerView = recyclerView;
        this.contentGroup = group2;
        this.titleText = textView;
    }

    static {
        ROOT_TAG = 0;
    }

    /** Inflates ux_item_main_home_status (layout 2131558761) into a new binding. */
    public static ControlBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558761, parent, attachToParent);
    }
}

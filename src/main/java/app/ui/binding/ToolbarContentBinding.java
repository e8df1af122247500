/*
 * Abstract view holder for a screen with a toolbar, a confirm button, two RecyclerViews and
 * several text views, bound to a NineLiveDataViewModel through an abstract setter. The super call
 * reserves seven observable local fields for a subclass to register LiveData in. The static
 * inflate methods build the binding from its layout, and the two final getters return existing
 * text views under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.peldeza.NineLiveDataViewModel;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * This class never writes this field, so it holds whatever the subclass setter or other code
     * stores there.
     */
    public NineLiveDataViewModel viewModel;

    public final AppCompatButton confirmButton;

    public final TextView titleText;

    public final RecyclerView itemList;

    public final TextView subtitleText;

    public final Button actionButton;

    public final TextView emptyText;

    public final RecyclerView pageList;

    public final TextView firstInfoText;

    public final TextView secondInfoText;

    public final TextView thirdInfoText;

    public final TextView fourthInfoText;

    public final Toolbar toolbar;

    public ToolbarContentBinding(
            Object bindingComponent,
            View root,
            AppCompatButton confirmButton,
            TextView titleText,
            RecyclerView itemList,
            TextView subtitleText,
            Button actionButton,
            TextView emptyText,
            RecyclerView pageList,
            TextView firstInfoText,
            TextView secondInfoText,
            TextView thirdInfoText,
            TextView fourthInfoText,
            Toolbar toolbar
    ) {
        // The count 7 sizes the table of observable local fields that a subclass can register;
        // this class registers none itself.
        super(
                /* bindingComponent= */ bindingComponent,
                /* root= */ root,
                /* localFieldCount= */ 7);

        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.emptyText = emptyText;
        this.pageList = pageList;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
        this.fourthInfoText = fourthInfoText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(NineLiveDataViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558692) into a new binding. */
    public static ToolbarContentBinding inflate(android.view.LayoutInflater inflater) {
        // Without a parent, LayoutInflater does not apply layout params to the root, and the
        // caller must add the root view to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ToolbarContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The parent and attach flag are passed through unchanged, and the result is returned
        // directly as this binding type.
        return androidx.databinding.f_2.a(inflater, 2131558692, parent, attachToParent);
    }

    /** The empty texts of the first (auto) and second (manual) car data lists. */
    public TextView getAutoCarDataTextView() {
        return emptyText;
    }

    public TextView getManualCarDataTextView() {
        return subtitleText;
    }
}

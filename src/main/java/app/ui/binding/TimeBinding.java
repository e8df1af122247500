/*
 * Abstract view holder for a row with two dividers, three text views and a container, bound to a
 * UxMessageModel through an abstract setter that a subclass implements. It reserves no observable
 * local fields. The final accessors expose the same model and views under the alternative names
 * used by other code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.messages.UxMessageModel;

public abstract class TimeBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * This class never writes this field; only code outside it, such as the subclass setter, can
     * set it.
     */
    public UxMessageModel viewModel;

    public final View topDivider;

    public final View bottomDivider;

    public final TextView hourText;

    public final TextView minuteText;

    public final TextView secondText;

    public final ConstraintLayout container;

    public TimeBinding(
            View root,
            View topDivider,
            View bottomDivider,
            TextView hourText,
            TextView minuteText,
            TextView secondText,
            ConstraintLayout container,
            Object bindingComponent
    ) {
        super(
                /* bindingComponent= */ bindingComponent,
                /* root= */ root,
                /* localFieldCount= */ 0);

        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.container = container;
    }

    public abstract void setViewModel(UxMessageModel viewModel);

    // The notice row's model, title, date and top divider under the names the message list binds them by.
    public final UxMessageModel getItemState() {
        return viewModel;
    }

    public final void setItemState(UxMessageModel itemState) {
        // This goes through the abstract setter instead of assigning viewModel, so whatever the
        // subclass's setter does also runs for this name.
        setViewModel(itemState);
    }

    public final TextView getTitleTextView() {
        // The title is hourText, the date is minuteText and the divider is topDivider; secondText,
        // bottomDivider and container have no alias here.
        return hourText;
    }

    public final TextView getDateTextView() {
        return minuteText;
    }

    public final View getDivider() {
        return topDivider;
    }
}

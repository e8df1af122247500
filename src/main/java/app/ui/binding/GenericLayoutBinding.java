/*
 * Abstract binding base that keeps a title text view, a constraint layout container and a divider
 * view as final fields, set once by the subclass constructor, and hands DEFAULT_INDEX, the view
 * and the component to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GenericLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final View divider;
    public final TextView titleView;

    public GenericLayoutBinding(
            Object component, View view,
            TextView titleView, ConstraintLayout container, View divider) {

        // DEFAULT_INDEX is a compile-time constant, so it can be used here although it is declared
        // further down.
        super(DEFAULT_INDEX, view, component);
        this.titleView = titleView;
        this.container = container;
        this.divider = divider;
    }

    public static final int DEFAULT_INDEX = 0;

    // The message section row's date and divider under the names the message list binds them by.
    public final TextView getDateTextView() {
        return titleView;
    }

    public final View getSectionDividerView() {
        return divider;
    }
}

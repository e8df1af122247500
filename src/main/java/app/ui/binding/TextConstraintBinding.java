package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract holder for a text, a divider and a container. It has no view model and no setViewModel.
 */
public abstract class TextConstraintBinding extends androidx.databinding.x_2 {

    public static final int DEFAULT_FLAGS;
    public final TextView text;
    public final View divider;
    public final ConstraintLayout container;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order is text, container, divider, which differs from the field order.
     */
    public TextConstraintBinding(Object _bindingComponent, View _root,
        TextView text, ConstraintLayout container, View divider) {
        super(0, _root, _bindingComponent);
        this.text = text;
        this.container = container;
        this.divider = divider;
    }

    /** The message list's names for a section row: its date text and its divider. */
    public TextView getDateTextView() {
        return text;
    }

    public View getSectionDividerView() {
        return divider;
    }
}

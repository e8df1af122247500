/*
 * Abstract binding for a suggestion row, a title TextView inside a ConstraintLayout; subclasses
 * bind an AutoSuggestString through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mainmap.AutoSuggestString;

public abstract class ListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final TextView titleText;

    public final ConstraintLayout container;

    public AutoSuggestString item;

    public ListItemBinding(View view, TextView textView, ConstraintLayout constraintLayout, Object obj) {
        // Takes the view first and the binding component last, and reorders them for the
        // superclass.
        super(0, view, obj);
        this.container = constraintLayout;
        this.titleText = textView;
    }

    public abstract void setItem(AutoSuggestString suggestion);
}

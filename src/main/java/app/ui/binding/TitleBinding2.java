/*
 * Holds one title TextView and a slot for an AutoSuggestString. Subclasses supply setItem, and the
 * constructor passes 0, the root view and the binding component to x_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.mainmap.AutoSuggestString;

public abstract class TitleBinding2 extends x_2 {
    public static final int NONE;

    public final TextView title;

    public AutoSuggestString viewModel;

    static {
        NONE = 0;
    }

    public TitleBinding2(final Object bindingComponent, final View viewSource, final TextView title) {
        super(0, viewSource, bindingComponent);
        this.title = title;
    }
    
    public abstract void setItem(final AutoSuggestString itemModel);
}

/*
 * Abstract view holder for one item view; subclasses implement bind for an untyped item.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.y0_2;

public abstract class BindingViewHolder2 extends y0_2 {
    public abstract void bind(Object item);

    public BindingViewHolder2(final View view) {
        super(view);
    }
}

/*
 * View holder that only wraps its item view, with no binding logic.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.y0_2;

public final class EmptyViewHolder extends y0_2 {
    public EmptyViewHolder(final View itemView) {
        super(itemView);
    }
}

package app.ui.callback;

import android.view.View;

/** A view's long-click listener that hands the long click to its binding. */
public final class ViewLongClickListener implements View.OnLongClickListener {
    public final LongClickCallback callback;

    public ViewLongClickListener(LongClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(View view) {
        return callback.onLongClick(0);
    }
}

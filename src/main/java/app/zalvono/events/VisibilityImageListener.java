/*
 * Image load listener tied to one item view holder. A successful load makes the holder's imageView
 * visible. Failures leave it untouched.
 */
package app.zalvono.events;

import android.graphics.drawable.Drawable;
import android.view.View;

import imagerequest.ImageLoadListener;
import imagetarget.ImageTarget;
import loaderror.LoadFailure;

public final class VisibilityImageListener implements ImageLoadListener {
    public final int mode;
    public final UxZalvoNoItemViewHolder holder;

    /** Mode 0, the row's thumbnail. */
    public VisibilityImageListener(UxZalvoNoItemViewHolder uxZalvoNoItemViewHolder) {
        this(uxZalvoNoItemViewHolder, 0);
    }

    public VisibilityImageListener(UxZalvoNoItemViewHolder uxZalvoNoItemViewHolder, int i) {
        this.mode = i;
        this.holder = uxZalvoNoItemViewHolder;
    }

    private final void onPrimaryLoadFailed(LoadFailure failure, Object model, ImageTarget target, boolean flag) {
    }

    private final void onSecondaryLoadFailed(LoadFailure failure, Object model, ImageTarget target, boolean flag) {
    }

    // Shows the image view once the drawable has been loaded
    @Override
    public void onResourceReady(Object drawable, Object model, ImageTarget target, int dataSource) {
        // The cast requires the loaded resource to be a Drawable, otherwise it throws
        // ClassCastException.
        Drawable image = (Drawable) drawable;
        // Both branches set VISIBLE, so every mode currently has the same effect.
        switch (this.mode) {
            case 0:
                this.holder.binding.imageView.setVisibility(View.VISIBLE);
                return;
            default:
                this.holder.binding.imageView.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * The image view keeps whatever visibility it already had.
     */
    @Override
    public void onLoadFailed(LoadFailure failure, Object obj, ImageTarget target, boolean flag) {
    }
}

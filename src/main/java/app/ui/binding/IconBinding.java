/*
 * Binds one optional drawable onto a single ImageView inside a ConstraintLayout root, hiding the
 * image when no drawable is set. setIcon, or setVariable with id 53, stores the drawable, sets bit
 * 0 of dirtyFlags and requests a rebind. invalidateAll sets bit 1 instead. executeBindings takes
 * the flags and clears them under the lock, then applies the image and its visibility whenever
 * either bit was set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;

public final class IconBinding extends ViewDataBinding {

    public Drawable icon;

    public final ImageView imageView;

    // Pending update token
    public long dirtyFlags = -1L;

    public IconBinding(View view) {
        // mapBindings fills two slots from the view tree: slot 0 is the root layout and slot 1 is
        // the image. No included layouts or id map are used.
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private IconBinding(View view, Object[] bindings) {
        super(
                /* bindingComponent= */ null,
                /* root= */ view,
                /* localFieldCount= */ 0);

        this.imageView = (ImageView) bindings[1];
        // Clearing the tags removes the layout markers that mapBindings matched on.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(view);

        // dirtyFlags starts at -1 and is replaced here by bit 1 (value 2), so the first pass
        // always writes the image.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Drawable currentIcon;
        boolean isIconVisible = false;

        synchronized (this) {
            // Reading and clearing under the same lock as the setters means a bit set during this
            // pass is kept for the next pass rather than lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        currentIcon = this.icon;

        // The image shows only with a non-null drawable; for example, setIcon(null) gives flags 1
        // and isIconVisible false, so setVisibleOrGone hides the view.
        isIconVisible = (currentIcon != null) && ((flags & 3L) != 0L);

        if ((flags & 3L) != 0L) {
            this.imageView.setImageDrawable(currentIcon);
            AppUtils.setVisibleOrGone(this.imageView, isIconVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-refresh mark; bit 0 is set by setIcon, and executeBindings treats
            // both the same through the mask 3.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int changeType) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        boolean handled = false;

        // Only id 53 is handled. Any other id returns false and leaves state untouched, and a
        // value that is not a Drawable makes the cast throw ClassCastException.
        if (53 == fieldId) {
            this.setIcon((Drawable) value);
            handled = true;
        }

        return handled;
    }

    public final void setIcon(Drawable iconDrawable) {
        this.icon = iconDrawable;

        synchronized (this) {
            // The bit is set after the field is stored, so a pass that sees the bit also reads the
            // new drawable.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(53);
        this.requestRebind();
    }
}

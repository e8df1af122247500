/*
 * Binds an icon and a title text inside a constraint layout. setIcon sets bit 1, setTitle sets bit
 * 2 and invalidateAll sets bit 4. executeBindings updates the image under mask 5 and the text
 * under mask 6. Each setter therefore refreshes only its own view, while a full rebind refreshes
 * both.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.EvreZaSdkUtils;

public final class IconTitleBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    

    public Drawable icon;
    public String title;
    // Bits of the bindings that still have to be applied
    public long dirtyFlags;

    public IconTitleBinding(View root) {
        super(0, root, null);

        // Three views: index 0 is the layout, 1 the icon and 2 the title.
        Object[] views = androidx.databinding.ViewDataBinding.T(root, 3, null, null);
        ImageView iconView = (ImageView) views[1];
          this.iconView = iconView;
        // Initialize dirty flags
        // All flags are dirty to ensure initial data binding
        dirtyFlags = -1L;
        this.iconView.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        layout.setTag(null);
        TextView titleView = (TextView) views[2];
        this.titleView = titleView;
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirty;
        Drawable iconDrawable;
        String titleText;
        synchronized (this) {
            // Reading and clearing under the lock keeps bits that setters raise during the pass
            // for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        iconDrawable = icon;
        titleText = title;
        if ((dirty & 5L) != 0L) {
            // A null drawable is passed through, which clears the image.
            this.iconView.setImageDrawable(iconDrawable);
        }
        if ((dirty & 6L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, titleText);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, since no included bindings exist.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Request a full rebind
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        // No observables are tracked, so only the setters and invalidateAll mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 34 is the icon and 126 the title; any other id returns false.
        if (34 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (126 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

}

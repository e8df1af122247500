/*
 * Binds one icon and one text label inside a ConstraintLayout. Each setter stores its value, sets
 * its own bit in dirtyFlags and calls G and W. J later takes and clears the bits under the lock
 * and updates only the views whose bits are set. R sets bit 0x4, which both checks in J accept, so
 * the first J after R pushes both values.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding2.EvreZaSdkUtils;

public final class IconLabelBinding extends x_2 {

    public String labelText;
    public Drawable iconDrawable;
    public final ImageView iconView;

    public final TextView labelView;

    /**
     * Bits: 0x1 is a new icon, 0x2 is a new label and 0x4 is a full rebind.
     */
    public long dirtyFlags;

    public IconLabelBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private IconLabelBinding(View root, Object[] bindings) {
        super(0, root, null);
        iconView = (ImageView) bindings[1];
        labelView = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelView.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the update sets
            // its bit again for the next pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable iconDrawable = this.iconDrawable;
        String labelText = this.labelText;
        long labelFlags = dirtyFlags & 6L;

        // 5 is 0x1 | 0x4. For example, after setLabelText alone the flags are 0x2, 0x2 & 5 is 0,
        // and the icon view is left alone.
        if ((5L & dirtyFlags) != 0) {
            iconView.setImageDrawable(iconDrawable);
        }

        if (labelFlags != 0) {
            EvreZaSdkUtils.setTextIfChanged(labelView, labelText);
        }

    }
    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 106 and 125 returns false, so the caller can tell the variable was not
        // taken.
        if (106 == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else if (125 == variableId) {
            setLabelText((String) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        G(106);
        W();
    }

    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        G(125);
        W();
    }

    /** The icon and the label under the names the including forms set them. */
    public void setImage(Drawable image) {
        setIconDrawable(image);
    }

    public void setDescription(String description) {
        setLabelText(description);
    }
}

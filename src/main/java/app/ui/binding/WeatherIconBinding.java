/*
 * Shows one breakdown item as an icon and a label: the item's failureStatus picks one of two
 * drawables, and the label shows the text resource id held by its IconSpec. setState stores the
 * item and sets bit 1, and R sets bit 2 for a full pass. J copies and clears the bits under the
 * lock and updates both views when either bit is set. The getter and setter pair exposes the same
 * item under a second name, with the setter going through setState.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.calendar3.IconSpec;
import app.calendar3.UxBreakDownItem;

public final class WeatherIconBinding extends x_2 {
    public static final int DEFAULT_ID;
    public UxBreakDownItem state;
    public final ImageView icon;
    public final TextView label;
    public long mDirtyFlags;

    static {
        DEFAULT_ID = 0;
    }

    public WeatherIconBinding(View view) {
        // 3 slots with no includes and no id-only views: root at 0, label at 1, icon at 2.
        this(view, x_2.T(view, 3, null, null));
    }

    private WeatherIconBinding(View view, Object[] objectArr) {
        super(0, view, null);
        ImageView imageView = (ImageView) objectArr[2];
        TextView textView = (TextView) objectArr[1];
        this.icon = imageView;
        this.label = textView;
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objectArr[0]).setTag((Object) null);
        this.icon.setTag((Object) null);
        this.label.setTag((Object) null);
        b0(view);
        R();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Bit 2 lies in mask 3, so the first pass sets both the icon and the label.
            this.mDirtyFlags = 2;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Only variable id 69 is accepted; other ids return false and leave the item unchanged.
        if (69 != variableId) {
            return false;
        }
        setState((UxBreakDownItem) variable);
        return true;
    }

    public final void setState(UxBreakDownItem uxBreakDownItem) {
        // Bit 1 lies in mask 3, so a new item refreshes both views on the next pass.
        this.state = uxBreakDownItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(69);
        W();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UxBreakDownItem item = this.state;
        IconSpec iconSpec = null;
        Drawable drawable = null;
        int textResId = 0;
        if ((dirtyFlags & 3) != 0) {
            boolean failed;
            if (item != null) {
                failed = item.failureStatus;
                iconSpec = item.systemName;
            } else {
                // A null item counts as not failed, giving the second drawable and a text id of 0.
                failed = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (failed) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // The drawable is loaded with the icon's own context; failed selects the first
            // resource, otherwise the second.
            drawable = AppUtils.getDrawable(this.icon.getContext(), failed ? 2131231221 : 2131231492);
            if (iconSpec != null) {
                // iconSpec is null when the item or its systemName is missing, and textResId then
                // stays 0 for setTextRes.
                textResId = iconSpec.textResId;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.icon.setImageDrawable(drawable);
            AppUtils.setTextRes(this.label, textResId);
        }
    }

    /** The row's breakdown item, under the name the status list holder sets. */
    public UxBreakDownItem getItemUxStateMutableState() {
        return state;
    }

    public void setItemUxStateMutableState(UxBreakDownItem item) {
        // Goes through setState, so bit 1 is set and G and W are called exactly as for a direct
        // setState.
        setState(item);
    }
}

/*
 * Concrete card binding that shows an optional title, subtitle, icon and badge text and sets a
 * click listener on the container. Each setter stores its value in the inherited field, ORs in its
 * own flag bit, then calls G with its variable id and W; c0 routes ids 113, 115, 86, 114 and 116
 * to those setters. J clears the flags and updates only the views whose bit, or R's bit 32, is
 * set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;

public final class ImageTextBinding2 extends CardBinding3 {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public ImageTextBinding2(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView,
        ImageView iconView, ConstraintLayout container, TextView badgeView) {
        super(_bindingComponent, _root, titleView, subtitleView, iconView, container, badgeView);
    }

    @Override
    public final void J() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Fields are read only after the flags are cleared, so a setter that runs during this pass
        // sets its bit again for a later pass.
        String title = this.title;
        Drawable icon = this.icon;
        View.OnClickListener clickListener = this.clickListener;
        String subtitle = this.subtitle;
        String description = this.description;

        boolean titleVisible = false;
        // Each mask pairs one setter bit with bit 32: 33 title, 34 icon, 36 listener, 40 subtitle,
        // 48 description. For example, after setTitle("A") alone dirty is 1, so only the title
        // branch runs, with titleVisible true; with a null title the text is still written, but
        // titleVisible stays false.
        if ((dirty & 33) != 0 && title != null) {
            titleVisible = true;
        }

        boolean iconVisible = false;
        if ((dirty & 34) != 0 && icon != null) {
            iconVisible = true;
        }

        // True when the listener bit or bit 32 is set, even if the listener is null.
        boolean clickEnabled = (dirty & 36) != 0;

        boolean subtitleVisible = false;
        if ((dirty & 40) != 0 && subtitle != null) {
            subtitleVisible = true;
        }

        // The badge has no visibility step; its text is only written.
        boolean descriptionChanged = (dirty & 48) != 0;

        if ((dirty & 33) != 0) {
            EvreZaSdkUtils.setTextIfChanged(titleView, title);
            AppUtils.setVisibleOrGone(titleView, titleVisible);
        }

        if ((dirty & 40) != 0) {
            EvreZaSdkUtils.setTextIfChanged(subtitleView, subtitle);
            AppUtils.setVisibleOrGone(subtitleView, subtitleVisible);
        }

        if ((dirty & 34) != 0) {
            // Runs for a null icon too, which clears the image before iconVisible false is
            // applied.
            iconView.setImageDrawable(icon);
            AppUtils.setVisibleOrGone(iconView, iconVisible);
        }

        if (clickEnabled) {
            AppUtils.setClickListener(container, clickListener);
        }

        if (descriptionChanged) {
            EvreZaSdkUtils.setTextIfChanged(badgeView, description);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigned, not OR-ed: bit 32 is in every mask, so it forces every branch of J.
            dirtyFlags = 32;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        if (113 == variableId) {
            setTitle((String) value);
        } else if (115 == variableId) {
            setIcon((Drawable) value);
        } else if (86 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (114 == variableId) {
            setSubtitle((String) value);
        } else if (116 == variableId) {
            setDescription((String) value);
        } else {
            // Any other id returns false and leaves every field unchanged.
            return false;
        }
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Written before the flag, so a J pass that the flag leads to reads the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        G(86);
        W();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        G(113);
        W();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        G(114);
        W();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        G(115);
        W();
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        G(116);
        W();
    }
}

/*
 * Binds six variables to a header: an icon, a title, a subtitle, a description, an action text and
 * an expanded flag, shown across four text views, an icon and a divider. Each setter stores its
 * value, sets its own bit in dirtyFlags, passes its variable id to G and then calls W(). J() takes
 * and clears the bits under the lock and touches only the views whose own bit or the full-rebind
 * bit 64 is set. The views for title, description and action text are hidden when that text is
 * null.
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

public final class UxViewStatusSimpleEcoSubBinding extends HeaderBinding2 {

    /**
     * direction_body and space_top get slots 7 and 8, but no field keeps them.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.direction_body, 7);
        viewIdIndex.put(R.id.space_top, 8);
    }

    public final View divider;
    /**
     * Bits: 1 icon, 2 subtitle, 4 title, 8 action text, 16 description, 32 expanded, 64 full
     * rebind. The -1 start value is replaced by 64 when the constructor calls R().
     */
    public long dirtyFlags = -1L;

    public UxViewStatusSimpleEcoSubBinding(View root) {
        this(root, T(root, 9, null, viewIdIndex));
    }

    /**
     * Slots 0 to 6 of the array are cast to the root layout and the six views, and their tags are
     * set to null before b0 and R() run.
     */
    private UxViewStatusSimpleEcoSubBinding(View root, Object[] bindings) {
        super(null, root, (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[5]);
        this.titleView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.descriptionView.setTag((Object)null);
        this.actionView.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.divider = (View)bindings[6];
        this.divider.setTag((Object)null);
        this.b0(root);
        this.R();
    }

    @Override
    public final void J() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Drawable icon = this.icon;
        String subtitle = this.subtitle;
        String title = this.title;
        String actionText = this.actionText;
        String description = this.description;
        Boolean expanded = this.expanded;
        // Each mask pairs one variable's bit with 64; for example 68 = 4 + 64. A title change or a
        // full rebind refreshes the title, while an icon change alone (dirty 1) leaves it
        // untouched.
        long iconDirty = 65L & dirty;
        long subtitleDirty = 66L & dirty;
        long titleDirty = 68L & dirty;
        // A null title hides its view and any non-null title shows it.
        boolean titleVisible = titleDirty != 0L && title != null;
        long actionDirty = 72L & dirty;
        boolean actionVisible = actionDirty != 0L ? actionText != null : false;
        long descriptionDirty = 80L & dirty;
        boolean descriptionVisible = descriptionDirty != 0L ? description != null : false;
        long expandedDirty = 96L & dirty;
        // When expanded is not dirty, dividerVisible stays false but is never applied, because the
        // divider is only updated under the same mask.
        boolean dividerVisible = expandedDirty != 0L ? Y(expanded) : false;

        if(titleDirty != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, title);
            AppUtils.setVisibleOrGone(this.titleView, titleVisible);
        }

        if(iconDirty != 0L) {
            this.iconView.setImageDrawable(icon);
        }

        if(descriptionDirty != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, description);
            AppUtils.setVisibleOrGone(this.subtitleView, descriptionVisible);
        }

        if(subtitleDirty != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.descriptionView, subtitle);
        }

        if(actionDirty != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.actionView, actionText);
            AppUtils.setVisibleOrGone(this.actionView, actionVisible);
        }

        if(expandedDirty != 0L) {
            AppUtils.setVisibleOrGone(this.divider, dividerVisible);
        }

    }

    /**
     * Returns true while any bit is still pending.
     */
    @Override
    public final boolean O() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    /**
     * Replaces the pending bits with 64, which forces every view update in the next J().
     */
    @Override
    public final void R() {
        synchronized(this) {
            this.dirtyFlags = 64L;
        }

        this.W();
    }

    /**
     * No fields are observed, so every change is declined.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Each accepted variable id maps to one setter. Unknown ids return false, so the caller can
     * tell the value was not taken.
     */
    @Override
    public final boolean c0(int variableId, Object value) {
        boolean handled = true;
        if(53 == variableId) {
            this.setIcon((Drawable)value);
        } else if(140 == variableId) {
            this.setSubtitle((String)value);
        } else if(23 == variableId) {
            this.setTitle((String)value);
        } else if(154 == variableId) {
            this.setActionText((String)value);
        } else if(153 == variableId) {
            this.setDescription((String)value);
        } else if(9 == variableId) {
            this.setExpanded((Boolean)value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.G(9);
        this.W();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.G(23);
        this.W();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.G(53);
        this.W();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.G(140);
        this.W();
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.G(153);
        this.W();
    }

    @Override
    public final void setActionText(String actionText) {
        this.actionText = actionText;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.G(154);
        this.W();
    }
}

/*
 * Pushes the ten status-row values into the three included bindings and the spacer, updating only
 * what changed. Each setter stores its field, ORs its own bit into mDirtyFlags under the lock,
 * then calls G and W. J takes and clears the bits and applies each value whose bit, or the rebind
 * bit 8192 set by R, is present. c0 routes variable ids to the same setters, and U marks changes
 * reported for local ids 0 to 2.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.t_2;


public final class StatusItemBindingImpl extends StatusItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bits: 8 heading, 16 icon, 32 hint, 64 clickListener, 128 subtitle, 256 badge, 512 title,
     * 1024 caption, 2048 status, 4096 detailsClickListener and 8192 full rebind; 1, 2 and 4 come
     * from U.
     */
    public long mDirtyFlags;

    // static block
    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = layouts;
        // View index 1 includes three layouts: the status title at slot 3, and the same layout
        // included twice at slots 4 and 5.
        layouts.setArrays(1, new String[]{"ux_view_status_title", "ux_item_main_status_move_sub", "ux_item_main_status_move_sub"}, new int[]{3, 4, 5}, new int[]{2131558929, 2131558787, 2131558787});
    }

    @Override
    public final void J() {
        long dirtyFlags;
        int titleVisibility;
        int statusVisibility;
        // The bits are copied and cleared in one locked step, so a setter that runs after this
        // point marks a bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String heading = this.heading;
        Drawable icon = this.icon;
        String hint = this.hint;
        View.OnClickListener clickListener = this.clickListener;
        String subtitle = this.subtitle;
        Drawable badge = this.badge;
        String title = this.title;
        String caption = this.caption;
        String status = this.status;
        View.OnClickListener detailsClickListener = this.detailsClickListener;
        // 8704 is the title bit 512 plus 8192, and every mask below likewise adds 8192, so after R
        // every value is pushed. Visibility is 0 (VISIBLE) for a non-null title and 8 (GONE) for
        // null.
        long titleDirty = dirtyFlags & 8704;
        if (titleDirty != 0) {
            boolean hasTitle = title != null;
            if (titleDirty != 0) {
                if (hasTitle) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if (hasTitle) {
                titleVisibility = 0;
            } else {
                titleVisibility = 8;
            }
        } else {
            titleVisibility = 0;
        }
        // Example: setStatus(null) sets 2048, and 10240 is 2048 plus 8192. So statusVisibility
        // becomes 8, and both the spacer and the status card are set to GONE with a null
        // description.
        long statusDirty = 10240 & dirtyFlags;
        if (statusDirty != 0) {
            boolean hasStatus = status != null;
            if (statusDirty != 0) {
                if (hasStatus) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if (hasStatus) {
                statusVisibility = 0;
            } else {
                statusVisibility = 8;
            }
        } else {
            statusVisibility = 0;
        }
        long detailsDirty = dirtyFlags & 12288;
        if ((10240 & dirtyFlags) != 0) {
            this.spacer.setVisibility(statusVisibility);
            this.statusBinding.h.setVisibility(statusVisibility);
            this.statusBinding.setDescription(status);
        }
        if ((8704 & dirtyFlags) != 0) {
            this.titleBinding.h.setVisibility(titleVisibility);
            // Values cross over between names: title fills the title card's description, caption
            // its subtitle, hint its title and icon its icon.
            this.titleBinding.setDescription(title);
        }
        // The details listener goes to the title card, while clickListener goes to the status
        // card.
        if (detailsDirty != 0) {
            this.titleBinding.setClickListener(detailsClickListener);
        }
        if ((dirtyFlags & 9216) != 0) {
            this.titleBinding.setSubtitle(caption);
        }
        if ((dirtyFlags & 8208) != 0) {
            this.titleBinding.setIcon(icon);
        }
        if ((dirtyFlags & 8224) != 0) {
            this.titleBinding.setTitle(hint);
        }
        if ((dirtyFlags & 8256) != 0) {
            this.statusBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 8200) != 0) {
            this.statusBinding.setSubtitle(heading);
        }
        if ((8448 & dirtyFlags) != 0) {
            this.statusBinding.setIcon(badge);
        }
        if ((dirtyFlags & 8320) != 0) {
            this.subtitleBinding.setTitle(subtitle);
        }
        // K is called on all three included bindings on every pass, whatever bits were set.
        this.subtitleBinding.K();
        this.titleBinding.K();
        this.statusBinding.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.subtitleBinding.O() || this.titleBinding.O() || this.statusBinding.O();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns rather than ORs: 8192 is in every mask J tests, so every value is still
            // pushed.
            this.mDirtyFlags = 8192;
        }
        this.subtitleBinding.R();
        this.titleBinding.R();
        this.statusBinding.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        // Local id 0 marks bit 1, id 1 marks bit 2 and id 2 marks bit 4, each only for fieldId 0.
        // Any other pair returns false and marks nothing.
        if (localFieldId == 0) {
            return onTitleBindingChanged(fieldId);
        }
        if (localFieldId == 1) {
            return onStatusBindingChanged(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void a0(t_2 owner) {
        super.a0(owner);
        this.subtitleBinding.a0(owner);
        this.titleBinding.a0(owner);
        this.statusBinding.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object obj) {
        // Heading has no setter of its own, so storing it, setting bit 8 and calling G and W with
        // id 99 are done inline here.
        if (99 == variableId) {
            this.heading = (String) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            G(99);
            W();
        } else if (44 == variableId) {
            setIcon((Drawable) obj);
        } else if (113 == variableId) {
            setHint((String) obj);
        } else if (101 == variableId) {
            setClickListener((View.OnClickListener) obj);
        } else if (140 == variableId) {
            setSubtitle((String) obj);
        } else if (100 == variableId) {
            setBadge((Drawable) obj);
        } else if (46 == variableId) {
            setTitle((String) obj);
        } else if (43 == variableId) {
            setCaption((String) obj);
        } else if (102 == variableId) {
            setStatus((String) obj);
        } else if (45 == variableId) {
            setDetailsClickListener((View.OnClickListener) obj);
        } else {
            // An unknown id leaves every field unchanged; each matching id returns true after its
            // setter.
            return false;
        }
        return true;
    }

    @Override
    public final void setCaption(String str) {
        // Each setter writes the field before setting its bit under the lock, so J, which reads
        // the fields after taking the bits, finds the new value.
        this.caption = str;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        G(43);
        W();
    }

    @Override
    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        G(44);
        W();
    }

    @Override
    public final void setDetailsClickListener(View.OnClickListener onClickListener) {
        this.detailsClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        G(45);
        W();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        G(46);
        W();
    }

    @Override
    public final void setBadge(Drawable drawable) {
        this.badge = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        G(100);
        W();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        G(101);
        W();
    }

    @Override
    public final void setStatus(String str) {
        this.status = str;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        G(102);
        W();
    }

    @Override
    public final void setHint(String str) {
        this.hint = str;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        G(113);
        W();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        G(140);
        W();
    }

    /**
     * Marks bit 1 only for fieldId 0 of the object at local id 0; other field ids return false.
     */
    public final boolean onTitleBindingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule for local id 1, with bit 2.
     */
    public final boolean onStatusBindingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public StatusItemBindingImpl(Object obj, View view, View spacer, CardBinding3 titleBinding, CardBinding3 statusBinding, StatusTitleBinding2 subtitleBinding) {
        super(obj, view, spacer, titleBinding, statusBinding, subtitleBinding);
    }
}

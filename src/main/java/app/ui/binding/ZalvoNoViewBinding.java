/*
 * Binds a settings row: two included bindings, arrowView and switchView, and a TextView in slot 2
 * receive an icon drawable, a colour resource, texts and an enabled flag. Each setter stores its
 * value and ORs in one bit. J() takes and clears the bits and refreshes only the targets whose
 * mask matches; every mask includes the full-rebind bit 1024. Several setters store into a field
 * with a different name, so which view shows which text follows J()'s local copies, traced at the
 * setters below.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.t_2;

import app.binding2.EvreZaSdkUtils;
import androidx.core.content.ContextCompat;

public final class ZalvoNoViewBinding extends SettingsItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long mDirtyFlags;
    public final TextView mboundView2;

    public ZalvoNoViewBinding(View root) {
        // Five slots and no id table (null). Slots 3 and 4 are filled from includedLayouts.
        this(root, x_2.T(root, 5, includedLayouts, null));
    }

    private ZalvoNoViewBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (IconBinding) bindings[4], (CardTextBinding) bindings[3]);
        // Five slots: 0 is the root, 1 contentLayout, 2 mboundView2, and 3 and 4 are the included
        // layouts listed in includedLayouts.
        // Starts with every bit set. R() below narrows this to the full-rebind bit 1024.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        ViewDataBinding iconBinding = this.switchView;
        if (iconBinding != null) {
            // Both included bindings, when present, get this binding stored in their m field
            // before R() runs.
            iconBinding.m = this;
        }
        ViewDataBinding cardBinding = this.arrowView;
        if (cardBinding != null) {
            cardBinding.m = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is the only view this class keeps itself. J() sets its text and its text colour.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        b0(root);
        R();
    }

    static {
        ViewDataBinding.IncludedLayouts naviProfileManager = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = naviProfileManager;
        // Names, slots and layout ids pair up by position: the letters layout goes to slot 3,
        // which is cast to CardTextBinding, and the image layout to slot 4, which is cast to
        // IconBinding.
        naviProfileManager.setArrays(1, new String[]{"ux_view_zalvono_letters", "ux_view_zalvono_image"}, new int[]{3, 4}, new int[]{2131558854, 2131558853});
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Every mask in J() includes 1024, so all targets refresh on the next pass, and both
            // included bindings are asked to do the same.
            this.mDirtyFlags = 1024L;
        }
        this.arrowView.R();
        this.switchView.R();
        W();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding first, then arrowView, then switchView, stopping at the first that
        // reports pending work.
        if (this.arrowView.O()) {
            return true;
        }
        return this.switchView.O();
    }

    @Override
    public final void a0(t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.arrowView.a0(lifecycleOwner);
        this.switchView.a0(lifecycleOwner);
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Slot 0, cast to IconBinding, sets bit 1 through markDirtyForField. Slot 1, cast to
        // CardTextBinding, sets bit 2. Other slots return false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            CardTextBinding cardBinding = (CardTextBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        IconBinding iconBinding = (IconBinding) object;
        return markDirtyForField(fieldId);
    }

    public final boolean markDirtyForField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        G(53);
        W();
    }

    @Override
    public final void setTitleText(String titleText) {
        // Stored in hintText. J() copies that into its local titleText, and bit 16 (mask 1040)
        // writes it to mboundView2 through setTextIfChanged.
        this.hintText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        G(140);
        W();
    }

    @Override
    public final void setValueText(String valueText) {
        // Stored in titleText. J() reads it as the local hintText, and bit 64 (mask 1088) passes
        // it to arrowView.setSubtitle.
        this.titleText = valueText;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        G(152);
        W();
    }

    @Override
    public final void setSubtitleText(String subTitleText) {
        // Stored in valueText. Bit 8 (mask 1032) passes it to arrowView.setTitle.
        this.valueText = subTitleText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        G(145);
        W();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        // Bit 256 (mask 1280) passes the value, which may be null, to arrowView.setExpanded.
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        G(33);
        W();
    }

    @Override
    public final void setIconResId(Integer iconResId) {
        // Bit 32 (mask 1056) drives both arrowView.setTextColorRes and the colour computed for
        // mboundView2.
        this.iconResId = iconResId;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        G(14);
        W();
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Each accepted id routes to its handler and returns true. Id 144 is handled inline: it
        // stores subtitleText and sets bit 128, which mask 1152 sends to arrowView.setDescription.
        // Unknown ids return false.
        if (53 == variableId) {
            setIconDrawable((Drawable) variable);
        } else if (145 == variableId) {
            setSubtitleText((String) variable);
        } else if (140 == variableId) {
            setTitleText((String) variable);
        } else if (14 == variableId) {
            setIconResId((Integer) variable);
        } else if (152 == variableId) {
            setValueText((String) variable);
        } else if (144 == variableId) {
            this.subtitleText = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            G(144);
            W();
        } else if (33 == variableId) {
            setEnabled((Boolean) variable);
        } else if (37 == variableId) {
            Boolean unusedFlag = (Boolean) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        int iconColor;
        boolean iconColorIsEmpty;
        int hintTextColor;
        synchronized (this) {
            // The fields are copied to locals after the lock is released. A setter running in
            // between changes its field and sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable iconDrawable = this.iconDrawable;
        String valueText2 = this.valueText;
        String titleText = this.hintText;
        Integer iconResId = this.iconResId;
        String hintText = this.titleText;
        String subTitleText = this.subtitleText;
        Boolean enabled = this.enabled;
        if ((1056 & dirtyFlags) != 0) {
            int iconResId2 = x_2.X(iconResId);
            // The test is whether x_2.X returned non-zero, and only that result picks which colour
            // source is used below.
            boolean iconColorIsEmpty2 = iconResId2 != 0;
            if ((dirtyFlags & 1056) != 0) {
                // 4096 marks a supplied colour resource, 2048 the default colour
                dirtyFlags = iconColorIsEmpty2 ? dirtyFlags | 4096 : dirtyFlags | 2048;
            }
            iconColor = iconResId2;
            iconColorIsEmpty = iconColorIsEmpty2;
        } else {
            iconColor = 0;
            iconColorIsEmpty = false;
        }
        // Bit 4096 can come only from the line above in this same pass, since neither R() nor any
        // setter sets it. When it is set, the X result is used as a colour resource id for
        // ContextCompat.getColor; otherwise the value starts at 0.
        int iconColorDefault = (dirtyFlags & 4096) != 0 ? ContextCompat.getColor(h.getContext(), iconColor) : 0;
        if ((1056 & dirtyFlags) != 0) {
            // Worked case: when x_2.X gives 0, bit 2048 is set instead of 4096, and the colour
            // comes from x_2.M rather than ContextCompat.
            if (!iconColorIsEmpty) {
                iconColorDefault = x_2.M(this.mboundView2, 2131100163);
            }
            hintTextColor = iconColorDefault;
        } else {
            hintTextColor = 0;
        }
        // 1028 is 1024 | 4. Both included bindings get the same drawable, which may be null.
        if ((dirtyFlags & 1028) != 0) {
            this.switchView.setIcon(iconDrawable);
            this.arrowView.setIcon(iconDrawable);
        }
        // Bit 32 refreshes both targets together: arrowView gets the raw Integer, while
        // mboundView2 gets the resolved colour int.
        if ((dirtyFlags & 1056) != 0) {
            this.arrowView.setTextColorRes(iconResId);
            this.mboundView2.setTextColor(hintTextColor);
        }
        if ((dirtyFlags & 1280) != 0) {
            this.arrowView.setExpanded(enabled);
        }
        if ((dirtyFlags & 1152) != 0) {
            this.arrowView.setDescription(subTitleText);
        }
        if ((dirtyFlags & 1032) != 0) {
            this.arrowView.setTitle(valueText2);
        }
        if ((dirtyFlags & 1088) != 0) {
            this.arrowView.setSubtitle(hintText);
        }
        if ((dirtyFlags & 1040) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.mboundView2, titleText);
        }
        // The included bindings' K() is called at the end of every pass, even when no mask
        // matched.
        this.arrowView.K();
        this.switchView.K();
    }
}

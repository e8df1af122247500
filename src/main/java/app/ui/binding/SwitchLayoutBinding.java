/*
 * Binds a settings row of icon, switch, title and subtitle to plain values set through setters,
 * with nothing observed. Each setter stores its value, ORs in its own dirty bit from 0x1 to 0x100,
 * and calls G and W; R instead sets only 0x200. J takes and clears the bits under the lock and
 * updates only the views whose inputs changed. onCheckedChanged forwards switch changes to the
 * listener that setCheckedChangeListener stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.AppUtils;
import app.binding2.CompoundButtonUtils;
import crashlytics.dispatch.Dispatcher;
import app.listener.ChangeListener;
import app.listener.CheckedCallback;
import app.util.TextViewUtils;

public final class SwitchLayoutBinding extends SwitchItemBinding implements CheckedCallback {
    public final Dispatcher toggleListener;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ChangeListener clickListener8;
    /**
     * Bits: 0x1 checked-change listener, 0x2 enabled, 0x4 titleResId, 0x8 click listener, 0x10
     * visible, 0x20 checked, 0x40 iconResId, 0x80 title, 0x100 subtitle, 0x200 full rebind. J also
     * ORs 0x400 or 0x800 into its local copy.
     */
    public long dirtyFlags;

    static {
        // One view id maps to slot 5, the barrier; slots 0 to 4 go to the parent constructor.
        VIEW_IDS.put(2131361856, 5);
    }

    public SwitchLayoutBinding(View view) {
        this(view, T(view, 6, null, VIEW_IDS));
    }

    private SwitchLayoutBinding(View view, Object[] bindings) {
        super(null, view,
                (ImageView) bindings[3],
                (SwitchMaterial) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        Barrier barrier = (Barrier) bindings[5];

        this.toggleListener = new Dispatcher(26, this);
        this.dirtyFlags = -1;

        this.icon.setTag(null);
        this.switchView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        b0(view);
        this.clickListener8 = new ChangeListener(this, 1);
        // Leaves only 0x200 pending, replacing the -1 set above; every mask in J includes 0x200.
        R();
    }

    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        Integer titleResId = this.titleResId;
        View.OnClickListener clickListener = this.clickListener;
        Boolean visible = this.visible;
        Boolean checked = this.checked;
        Integer iconResId = this.iconResId;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean showIcon = false;
        // Recomputed on a rebind or after setEnabled, and passed to setDisabled as the negation of
        // the enabled value.
        boolean disabled = (flags & 0x202L) != 0L ? !Y(enabled) : false;
        long textResFlags = flags & 0x304L;
        int textResId;
        boolean noTextRes;
        if (textResFlags != 0L) {
            textResId = X(titleResId);
            noTextRes = textResId == 0;
            // Remembers whether the text comes from the resource or from the plain string
            if (noTextRes) {
                flags |= 0x800L;
            } else {
                flags |= 0x400L;
            }
        } else {
            textResId = 0;
            noTextRes = false;
        }
        long clickFlags = flags & 0x208L;
        long visibleFlags = flags & 0x210L;
        boolean clickable = visibleFlags != 0L ? !Y(visible) : false;
        long checkedFlags = flags & 0x220L;
        boolean isChecked = checkedFlags != 0L ? Y(checked) : false;
        long iconFlags = flags & 0x240L;
        boolean showSwitch;
        // The value X gives for iconResId chooses the mode: 0 shows only the icon, 1 shows only
        // the switch, and any other value hides both.
        if (iconFlags != 0L) {
            int mode = X(iconResId);
            showIcon = mode == 0;
            showSwitch = mode == 1;
        } else {
            showSwitch = false;
        }
        long titleFlags = flags & 0x280L;
        // The resource string is loaded only when the 0x400 marker was set, that is, when
        // titleResId was re-read and is nonzero.
        String resText = (flags & 0x400L) != 0L ? h.getContext().getString(textResId) : null;
        long subtitleFlags = flags & 0x304L;
        // Example: a nonzero titleResId sets 0x400, and the subtitle view shows that resource's
        // string instead of subtitle; a titleResId of 0 sets 0x800, and the subtitle string is
        // shown.
        if (subtitleFlags != 0L) {
            if (!noTextRes) {
                subtitle = resText;
            }
        } else {
            subtitle = null;
        }

        if (iconFlags != 0L) {
            AppUtils.setVisibleOrGone(icon, showIcon);
            AppUtils.setVisibleOrGone(switchView, showSwitch);
        }
        if (checkedFlags != 0L) {
            CompoundButtonUtils.setChecked(switchView, isChecked);
        }
        if (visibleFlags != 0L) {
            switchView.setClickable(clickable);
        }
        // The switch's listeners are attached only on a full rebind, so later setter calls never
        // reattach them.
        if ((0x200L & flags) != 0L) {
            CompoundButtonUtils.setListeners(switchView, clickListener8, toggleListener);
        }
        if (clickFlags != 0L) {
            AppUtils.setClickListener(container, clickListener);
        }
        if ((flags & 0x202L) != 0L) {
            AppUtils.setDisabled(container, disabled);
        }
        if (titleFlags != 0L) {
            TextViewUtils.setText(titleView, title);
        }
        if (subtitleFlags != 0L) {
            TextViewUtils.setText(subtitleView, subtitle);
        }
    }

    @Override
    public final boolean U(int index, int type, Object value) {
        return false;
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
            dirtyFlags = 512L;
        }
        W();
    }

    @Override
    public final void onCheckedChanged(int index, CompoundButton listener2, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = checkedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(listener2, isChecked);
        }
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        G(124);
        W();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        G(136);
        W();
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        G(2);
        W();
    }

    @Override
    public final void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        G(5);
        W();
    }

    @Override
    public final void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        G(85);
        W();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        G(28);
        W();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        G(120);
        W();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        G(86);
        W();
    }

    @Override
    public final void setTitleResId(Integer titleResId) {
        this.titleResId = titleResId;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        G(138);
        W();
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        if (85 == variableId) {
            setCheckedChangeListener((CompoundButton.OnCheckedChangeListener) value);
        } else if (28 == variableId) {
            setEnabled((Boolean) value);
        } else if (138 == variableId) {
            setTitleResId((Integer) value);
        } else if (86 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (124 == variableId) {
            setVisible((Boolean) value);
        } else if (2 == variableId) {
            setChecked((Boolean) value);
        } else if (5 == variableId) {
            setIconResId((Integer) value);
        } else if (120 == variableId) {
            setTitle((String) value);
        } else if (136 == variableId) {
            setSubtitle((String) value);
        } else {
            return false;
        }
        return true;
    }
}

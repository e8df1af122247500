/*
 * Binds one option row. A level picks which of three controls shows (an image, a checkbox or a
 * radio button), a checked value drives both compound buttons, a flag can turn off the enabled
 * state of the whole layout, and either a string resource id or a plain label fills the title.
 * Each setter stores its value in a CheckableBinding2 field, sets one dirty bit and requests a
 * rebind. executeBindings reads all the values at once and applies only the parts whose bits are
 * set. Nothing is observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.callback.ObjectWrapper;
import app.core.holder.CheckedChangeListener;
import app.util.CompoundButtonUtils;

public final class RadioOptionBinding extends CheckableBinding2 {
    /**
     * Bits: 1 is selectedFlag, 2 colorRes, 4 checkedFlag, 8 level, 16 label, and 32 a full rebind.
     * 0x40 and 0x80 are set only inside executeBindings, to record whether colorRes is non-zero or
     * zero.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public ObjectWrapper selectedHandler;

    @Nullable
    public CheckedChangeListener checkedHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps one view id to slot 5.
        sparseIntArray.put(2131361856, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RadioOptionBinding(Object obj, View view, CheckBox checkBox, ImageView imageView, MaterialRadioButton radioButton, ConstraintLayout layout, TextView textView) {
        super(obj, view, checkBox, imageView, radioButton, layout, textView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long bothFlag;
        synchronized (this) {
            bothFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selectedFlag3 = this.selectedFlag;
        Integer colorRes3 = this.colorRes;
        Boolean checkedFlag3 = this.checkedFlag;
        Integer level3 = this.level;
        String label3 = this.label;
        boolean isCase0 = false;
        // 0x21 is bits 1 and 32. safeUnbox turns null into false, so a null selectedFlag leaves
        // the layout enabled, and TRUE disables it.
        boolean enabled = (bothFlag & 0x21L) != 0L ? !ViewDataBinding.safeUnbox(selectedFlag3) : false;
        // 0x32 is bits 2, 16 and 32, so a change of the resource id, a change of the label, or a
        // full rebind rebuilds the title.
        long colorFlag = bothFlag & 0x32L;
        int colorRes2;
        int useLabel;
        if (colorFlag != 0L) {
            // A null colorRes unboxes to 0, which selects the plain label.
            colorRes2 = ViewDataBinding.safeUnbox(colorRes3);
            if (colorRes2 == 0) {
                useLabel = 1;
            } else {
                useLabel = 0;
            }
            if (colorFlag != 0L) {
                if (useLabel != 0) {
                    bothFlag |= 0x80L;
                } else {
                    bothFlag |= 0x40L;
                }
            }
        } else {
            colorRes2 = 0;
            useLabel = 0;
        }
        // 0x24 is bits 4 and 32; a null checkedFlag unboxes to false.
        long checkedFlag = bothFlag & 0x24L;
        boolean checkedFlag2;
        if (checkedFlag != 0L) {
            checkedFlag2 = ViewDataBinding.safeUnbox(checkedFlag3);
        } else {
            checkedFlag2 = false;
        }
        // 0x28 is bits 8 and 32. For example, level 1 shows only the checkbox, level 2 only the
        // radio button, and 0 or null only the image; any other value hides all three.
        long levelFlag = bothFlag & 0x28L;
        boolean isCase2;
        boolean isCase1;
        if (levelFlag != 0L) {
            int levelValue = ViewDataBinding.safeUnbox(level3);
            isCase1 = levelValue == 1;
            isCase2 = levelValue == 2;
            if (levelValue == 0) {
                isCase0 = true;
            }
        } else {
            isCase1 = false;
            isCase2 = false;
        }
        // Resolved only when bit 0x40 was set above in this pass, so getString never receives a
        // zero id.
        String titleColorText = (bothFlag & 0x40L) != 0L ? this.mRoot.getContext().getString(colorRes2) : null;
        long labelFlag = bothFlag & 0x32L;
        if (labelFlag != 0L) {
            // a non-zero resource id replaces the plain label
            if (useLabel == 0) {
                label3 = titleColorText;
            }
        } else {
            label3 = null;
        }
        // The checkbox and the radio button both receive the same checkedFlag value.
        if (checkedFlag != 0L) {
            CompoundButtonUtils.setCheckedSafely(this.checkBox, checkedFlag2);
            CompoundButtonUtils.setCheckedSafely(this.radioButton, checkedFlag2);
        }
        if (levelFlag != 0L) {
            AppUtils.setVisibleOrGone(this.checkBox, isCase1);
            AppUtils.setVisibleOrGone(this.imageView, isCase0);
            AppUtils.setVisibleOrGone(this.radioButton, isCase2);
        }
        // Listeners are attached only on a full rebind: selectedHandler goes to the checkbox and
        // checkedHandler to the radio button, each with null as the first listener.
        if ((0x20L & bothFlag) != 0L) {
            CompoundButtonUtils.setListeners(this.checkBox, null, this.selectedHandler);
            CompoundButtonUtils.setListeners(this.radioButton, null, this.checkedHandler);
        }
        if ((bothFlag & 0x21L) != 0L) {
            AppUtils.setEnabledRecursive(this.layout, enabled);
        }
        if (labelFlag != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, label3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone matches every mask, so a full pass applies every part.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Ids map as follows: 28 to setChecked, 138 to setLevel, 2 to setChecked2, 5 stored into
        // level directly, and 136 to setLabel; any other id returns false.
        if (28 == variableId) {
            setChecked((Boolean) value);
            return true;
        } else if (138 == variableId) {
            setLevel((Integer) value);
            return true;
        } else if (2 == variableId) {
            setChecked2((Boolean) value);
            return true;
        } else if (5 == variableId) {
            // Unlike the other ids, this one has no setter: the level field is written here and
            // bit 8 is marked.
            this.level = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(5);
            requestRebind();
            return true;
        } else if (136 != variableId) {
            return false;
        } else {
            setLabel((String) value);
            return true;
        }
    }

    @Override // app.ui.binding.CheckableBinding2
    public final void setChecked(@Nullable Boolean value) {
        // Writes selectedFlag, which controls the enabled state, not the checked state.
        this.selectedFlag = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override // app.ui.binding.CheckableBinding2
    public final void setLevel(@Nullable Integer value) {
        // Writes colorRes, the title's resource id; the visible control comes from level, which is
        // set through variable 5.
        this.colorRes = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    public final void setChecked2(@Nullable Boolean value) {
        // Writes checkedFlag, the value that both compound buttons show.
        this.checkedFlag = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public final void setLabel(@Nullable String value) {
        // Shown only when colorRes is 0 or null.
        this.label = value;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }
}

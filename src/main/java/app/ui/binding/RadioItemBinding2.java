/*
 * Binds a selectable row that shows one of three markers (icon, checkbox or radio button), a
 * title, a description and an enabled state. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the lock and requests a rebind; executeBindings takes and clears the bits and
 * updates only the views whose masks intersect them, with bit 256 from invalidateAll standing for
 * everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.binding2.EvreZaSdkUtils;
import app.callback.CheckedChangeCallback;
import app.callback.CompoundButtonListener;
import app.support3.TaskDispatcher;
import crashlytics.dispatch.Dispatcher;

public final class RadioItemBinding2 extends RadioItemBinding implements CompoundButtonListener {
    public static final SparseIntArray sIncludedViews;
    public final CheckedChangeCallback listenerHandler;
    /**
     * Built with this binding before the constructor body runs, like clickCallback, so both exist
     * when the first full pass wires the listeners.
     */
    public final Dispatcher checkedCallback = new Dispatcher(25, this);
    public final TaskDispatcher clickCallback = new TaskDispatcher(24, this);
    public long mDirtyFlags = -1L;

    static {
        sIncludedViews = new SparseIntArray();
        // The constructor reads bindings[6] as a Barrier; slots 0 to 5 hold the views handed to
        // the superclass.
        sIncludedViews.put(2131361856, 6);
    }

    public RadioItemBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.T(root, 7, null, sIncludedViews));
    }

    private RadioItemBinding2(View root, Object[] bindings) {
        // Each cast must match the view in its slot or this line throws ClassCastException;
        // swapping slots 2 and 1 would still compile and run but exchange title and subtitle.
        super(null, root, (CheckBox) bindings[4], (ImageView) bindings[3], (MaterialRadioButton) bindings[5], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        Barrier barrier = (Barrier) bindings[6];
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.radioButton.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the final field is set before any rebind is requested.
        this.listenerHandler = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean enabled = this.mEnabledValue;
        Integer titleVal = this.mIntValue;
        Integer descVal = this.mNumberValue;
        String title = this.mTextLabel;
        Boolean checked = this.mCheckedValue;
        Integer indexVal = this.mIndexValue;
        String desc = this.mTextValue;
        boolean isCountTwo = false;
        // The container gets the negation of mEnabledValue: true gives false, and null unboxes to
        // false and gives true. Only bits 2 and 256 trigger this.
        boolean enabledBool = (flags & 0x102L) != 0L ? !androidx.databinding.ViewDataBinding.safeUnbox(enabled) : false;
        // 0x114 is bits 256, 16 and 4, so a new label or a new title resource both recompute the
        // title.
        long titleFlags = flags & 0x114L;
        int titleIntValue;
        boolean isTitleResEmpty;
        if (titleFlags != 0L) {
            titleIntValue = androidx.databinding.ViewDataBinding.safeUnbox(titleVal);
            // A resource value of 0, or null which unboxes to 0, sets bit 1024 and keeps
            // mTextLabel; any other value sets bit 512 and the string loaded from it replaces the
            // label.
            isTitleResEmpty = titleIntValue == 0;
            if (titleFlags != 0L) {
                if (isTitleResEmpty) {
                    flags |= 1024;
                } else {
                    flags |= 512;
                }
            }
        } else {
            titleIntValue = 0;
            isTitleResEmpty = false;
        }
        // 0x188 is bits 256, 128 and 8; here 4096 keeps mTextValue and 2048 loads the string for
        // mNumberValue.
        long descFlags = flags & 0x188L;
        int descIntValue;
        boolean isDescResEmpty;
        if (descFlags != 0L) {
            descIntValue = androidx.databinding.ViewDataBinding.safeUnbox(descVal);
            isDescResEmpty = descIntValue == 0;
            if (descFlags != 0L) {
                if (isDescResEmpty) {
                    flags |= 4096;
                } else {
                    flags |= 2048;
                }
            }
        } else {
            descIntValue = 0;
            isDescResEmpty = false;
        }
        long checkedFlags = flags & 0x120L;
        boolean checkedBool;
        if (checkedFlags != 0L) {
            checkedBool = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        } else {
            checkedBool = false;
        }
        long indexFlags = flags & 0x140L;
        boolean isCountOne;
        boolean isCountZero;
        if (indexFlags != 0L) {
            // Index 0 shows the icon, 1 the checkbox and 2 the radio button; any other value, e.g.
            // 3, hides all three, and null unboxes to 0 and shows the icon.
            int index = androidx.databinding.ViewDataBinding.safeUnbox(indexVal);
            isCountTwo = index == 2;
            isCountOne = index == 1;
            isCountZero = index == 0;
        } else {
            isCountZero = false;
            isCountOne = false;
        }
        // getString runs only when bit 512 or 2048 was set just above, so a zero resource is never
        // looked up.
        String titleFromRes = (flags & 0x200L) != 0L ? mRoot.getContext().getString(titleIntValue) : null;
        String descFromRes = (flags & 0x800L) != 0L ? mRoot.getContext().getString(descIntValue) : null;
        long titleTextFlags = flags & 0x114L;
        if (titleTextFlags != 0L) {
            if (!isTitleResEmpty) {
                title = titleFromRes;
            }
        } else {
            title = null;
        }
        long descTextFlags = flags & 0x188L;
        if (descTextFlags != 0L) {
            if (!isDescResEmpty) {
                desc = descFromRes;
            }
        } else {
            desc = null;
        }
        if (checkedFlags != 0L) {
            // Both buttons get the same checked state; which one is visible is decided separately
            // by the index bits.
            util.AppUtils.setCheckedSafely(this.checkBox, checkedBool);
            util.AppUtils.setCheckedSafely(this.radioButton, checkedBool);
        }
        if (indexFlags != 0L) {
            app.binding.AppUtils.setVisibleOrGone(this.checkBox, isCountOne);
            app.binding.AppUtils.setVisibleOrGone(this.iconView, isCountZero);
            app.binding.AppUtils.setVisibleOrGone(this.radioButton, isCountTwo);
        }
        // Bit 256 comes only from invalidateAll, so listeners are wired on full passes, not per
        // setter. Bit 1 from setCheckedListener feeds no mask, since onCheckedChanged reads the
        // field when it fires.
        if ((0x100L & flags) != 0L) {
            util.AppUtils.setCheckedListener(this.checkBox, null, this.checkedCallback);
            util.AppUtils.setCheckedListener(this.radioButton, this.listenerHandler, this.clickCallback);
        }
        if (titleTextFlags != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, title);
        }
        if ((flags & 0x102L) != 0L) {
            app.binding.AppUtils.setEnabledRecursive(this.container, enabledBool);
        }
        if (descTextFlags != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, desc);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Each accepted id matches the id its setter passes to notifyPropertyChanged; a value of
        // the wrong type throws ClassCastException at the cast.
        if (85 == variableId) {
            setCheckedListener((CompoundButton.OnCheckedChangeListener) variableValue);
        } else if (28 == variableId) {
            // Id 28 is handled inline with the setters' store, set-bit, notify and rebind steps,
            // using bit 2.
            this.mEnabledValue = (Boolean) variableValue;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(28);
            requestRebind();
        } else if (22 == variableId) {
            setIntValue((Integer) variableValue);
        } else if (138 == variableId) {
            setNumberValue((Integer) variableValue);
        } else if (21 == variableId) {
            setTextLabel((String) variableValue);
        } else if (2 == variableId) {
            setCheckedValue((Boolean) variableValue);
        } else if (5 == variableId) {
            setIndexValue((Integer) variableValue);
        } else if (136 == variableId) {
            setTextValue((String) variableValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setCheckedValue(Boolean checked) {
        // Only the bit is guarded; the setters below follow this order with their own bits: 64
        // index, 16 label, 4 title resource, 1 listener, 128 description, 8 description resource.
        this.mCheckedValue = checked;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setIndexValue(Integer count) {
        this.mIndexValue = count;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void onCheckedChanged(int id, CompoundButton buttonView, boolean isChecked) {
        // Read at call time, so a listener set later takes effect without a rebind; id is ignored,
        // and with no listener the change is dropped.
        CompoundButton.OnCheckedChangeListener listener = this.mCheckedListener;
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }

    @Override
    public final void setTextLabel(String labelText) {
        this.mTextLabel = labelText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setIntValue(Integer iconRes) {
        // executeBindings uses this value as a string resource id for the title text;
        // setNumberValue's value plays the same role for the description.
        this.mIntValue = iconRes;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
        this.mCheckedListener = checkedListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setTextValue(String description) {
        this.mTextValue = description;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void setNumberValue(Integer tintRes) {
        this.mNumberValue = tintRes;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }
}

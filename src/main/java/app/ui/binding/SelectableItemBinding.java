/*
 * Binds one HomeStatusItem to a checkbox row. The checkbox text comes from the label resource of
 * the item's type, its checked state comes from isShowing, and an icon shows for every type except
 * ZalvoNo. setItem marks a dirty bit and requests a rebind, and executeBindings applies all three
 * together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main2.HomeStatusItem;
import app.mainstatus.StatusType;
import app.binding.AppUtils;
import app.util.CompoundButtonUtils;

public final class SelectableItemBinding extends ViewDataBinding {
    public static final int sDefaultVisibility;

    @NonNull

    public final CheckBox checkBox;
    /**
     * Bits: 1 is a new item and 2 a full rebind; the value is -1 until the constructor's
     * invalidateAll sets it to 2.
     */
    public long dirtyFlags;

    @NonNull
    public final ImageView imageView;

    @Nullable
    public HomeStatusItem viewModel;

    static {
        sDefaultVisibility = 0;
    }

    public SelectableItemBinding(@NonNull View view) {
        // A local field count of 0 means the item is not observed, so later changes inside it
        // reach the views only after setItem or invalidateAll.
        super(null, view, 0);
        this.dirtyFlags = -1L;
        // Three slots: 0 is the root layout, 1 the checkbox and 2 the image.
        Object[] objects = mapBindings(view, 3, null, null);
        this.imageView = (ImageView) objects[2];
        this.checkBox = (CheckBox) objects[1];
        this.imageView.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) objects[0];
        layout.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean bothFlag;
        long flags;
        boolean flag;
        int titleResId;
        boolean showCheckBox = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeStatusItem item2 = this.viewModel;
        int titleResId2 = 0;
        // 3 matches either bit, and both lead to the same full update.
        long bothFlag2 = flags & 3;
        if (bothFlag2 != 0) {
            StatusType type = null;
            if (item2 != null) {
                type = item2.getType();
                flag = item2.isShowing();
            } else {
                // A null item gives isShowing false, so the box is unchecked.
                flag = false;
            }
            // A null item gives a null type, which also differs from ZalvoNo. So only
            // ZalvoNo hides the icon.
            bothFlag = type != StatusType.ZalvoNo;
            if (type != null) {
                // titleResId stays 0 when the type is null.
                titleResId2 = type.getLabelRes();
            }
            titleResId = titleResId2;
            showCheckBox = flag;
        } else {
            bothFlag = false;
            titleResId = 0;
        }
        // For example, an item of type ZalvoNo that is showing gets its icon gone and its box
        // checked, with the box text taken from that type's label resource.
        if (bothFlag2 != 0) {
            AppUtils.setVisibleOrGone(this.imageView, bothFlag);
            CompoundButtonUtils.setCheckedSafely(this.checkBox, showCheckBox);
            AppUtils.setTextResource(this.checkBox, titleResId);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 69 is accepted, and it goes through setItem.
        if (69 != variableId) {
            return false;
        }
        setItem((HomeStatusItem) value);
        return true;
    }

    public final void setItem(@Nullable HomeStatusItem value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged(69) informs observers, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(69);
        requestRebind();
    }
}

/*
 * Binds a HomeItem to a row's check box. J copies isShowing into the checked state, passes the int
 * from the item's ColorScheme textColor field to AppUtils.setTextResource, and copies isEnable
 * into the enabled state. setViewModel marks bit 1 and R marks bit 2; J takes and clears the flags
 * under the lock and updates the check box when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.binding.AppUtils;
import app.main2.ColorScheme;
import app.main2.HomeItem;
import widget.CompoundButtonUtils;

public final class CheckableItemBinding extends CheckBoxItemBinding2 {
    /**
     * One id maps to slot 2, the check box. Slot 1 (the image view) and slot 0 (the root) have no
     * entry in the map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362411, 2);
    }

    /**
     * Unlike the View constructor, this one clears no tags and calls neither b0 nor R. dirtyFlags
     * therefore starts at 0 and J updates nothing until setViewModel runs.
     */
    public CheckableItemBinding(Object obj, View view, ImageView imageView, CheckBox checkBox) {
        super(obj, view, imageView, checkBox);
    }

    /** The binding of a home edit row's layout (ux_item_main_home_edit): its drag handle and check box. */
    public CheckableItemBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 3, null, viewIdMap));
    }

    private CheckableItemBinding(View root, Object[] views) {
        super(null, root, (ImageView) views[1], (CheckBox) views[2]);
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        b0(root);
        R();
    }

    /**
     * No live values are handed to d0, so every change notification is refused.
     */
    @Override
    public final boolean U(int i, int i1, Object obj) {
        return false;
    }

    @Override
    public final void J() {
        boolean z = false;
        boolean z2;
        int i;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeItem homeItem = this.viewModel;
        // A null item gives unchecked, disabled and 0. A null scheme on its own still gives 0.
        if ((j & 3) != 0) {
            ColorScheme colorScheme;
            if (homeItem != null) {
                z2 = homeItem.isEnable;
                colorScheme = homeItem.type;
                z = homeItem.isShowing;
            } else {
                colorScheme = null;
                z = false;
                z2 = false;
            }
            if (colorScheme != null) {
                i = colorScheme.textColor;
            } else {
                i = 0;
            }
        } else {
            i = 0;
            z2 = false;
        }
        if ((j & 3) != 0) {
            CompoundButtonUtils.setCheckedSafely(this.checkBox, z);
            AppUtils.setTextResource(this.checkBox, i);
            this.checkBox.setEnabled(z2);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        W();
    }

    @Override
    public final boolean c0(int i, Object obj) {
        if (82 != i) {
            return false;
        }
        setViewModel((HomeItem) obj);
        return true;
    }

    /**
     * Stores the item before marking bit 1 and reports id 82 to G, the only id c0 accepts.
     */
    @Override
    public final void setViewModel(@Nullable HomeItem homeItem) {
        this.viewModel = homeItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        G(82);
        W();
    }
}

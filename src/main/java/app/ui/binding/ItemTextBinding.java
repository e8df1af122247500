/*
 * Binds one status row from a StatusItem: whether the disabled mark shows, the label text and
 * colour, and the state icon. setItem, or c0 with id 82, sets dirty bit 1, and R sets bit 2. J
 * reads and clears the bits and, when either is set, pushes the item's values to the icon, label
 * and action views inherited from ImageTextBinding3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.AppUtils;
import app.mainstatus.StatusItem;
import adapter.TextAdapters;

public final class ItemTextBinding extends ImageTextBinding3 {
    /**
     * Two view ids are found by id and placed in slots 4 and 5 of the six-slot array; no field
     * reads those slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363765, 4);
        sViewsWithIds.put(2131363767, 5);
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        W();
    }

    /**
     * Passes straight through to ImageTextBinding3; the View constructor calls it with a null
     * first argument.
     */
    public ItemTextBinding(Object viewModel, View bindingHolder, ImageView icon, TextView label, ImageView action) {
        super(viewModel, bindingHolder, icon, label, action);
    }

    /** The binding of a status item's row (ux_item_main_status_detail): 1 the disabled mark, 2 the label, 3 the state icon. */
    public ItemTextBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.T(root, 6, null, sViewsWithIds));
    }

    private ItemTextBinding(View root, Object[] views) {
        // Slots 1 to 3 become icon, label and action, in that order.
        this(null, root, (ImageView) views[1], (TextView) views[2], (ImageView) views[3]);
        // Tags are cleared only on slots 0 to 3; slots 4 and 5 are left as found.
        for (int i = 0; i < 4; i++) {
            ((View) views[i]).setTag(null);
        }
        setRootTag(root);
        R();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void J() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusItem item = this.item;
        String itemLoadString = null;
        int itemIconResId = 0;
        int itemColorResId = 0;
        boolean isDisabled = false;
        // Mask 0b11 covers bit 1 (new item) and bit 2 (full rebind). A null item leaves isDisabled
        // false, the label null and both ids 0, and all four values are still applied below.
        if ((dirtyFlags & 0b11L) != 0) {
            if(item != null) {
                isDisabled = item.isDisabled();
                itemLoadString = item.getLabel(h.getContext());
                itemIconResId = item.getIconResId();
                itemColorResId = item.getColorResId();
            }
        }
        if ((dirtyFlags & 0b11L) != 0) {
            AppUtils.setVisibleOrGone(icon, isDisabled);
            TextAdapters.setText(label, itemLoadString);
            AppUtils.changeColor(label, itemColorResId);
            AppUtils.loadImageResource(itemIconResId, this.action);
        }
    }
    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean anyVariableSet = true;
        // Only id 82 is accepted; any other id returns false and changes nothing.
        if (82 == variableId) {
            setItem(((StatusItem) variable));
        }
        else {
            anyVariableSet = false;
        }
        return anyVariableSet;
    }

    @Override
    public final void setItem(StatusItem item) {
        this.item = item;
        // Only bit 1 is added, and pending bits are kept.
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        G(82);
        W();
    }

}

/*
 * Binds a SearchPoiItem's name into the summaryText view inherited from ItemSummaryBinding.
 * setItem stores the item and sets dirty bit 0x1, and R sets bit 0x2. J takes and clears the flags
 * under the lock, then writes the name when either bit is present. No observable fields are
 * watched, so U declines every change report.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.EvreZaSdkUtils;
import app.mainmap.SearchPoiItem;

public final class ItemTitleBinding2 extends ItemSummaryBinding {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363224, 2);
    }

    public ItemTitleBinding2(View view, TextView textView, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(view, textView, constraintLayout, bindingComponent);
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchPoiItem item = this.item;
        java.lang.String itemName = null;
        // A new item (0x1) or a full refresh from R (0x2) rewrites the text, and a null item
        // writes a null name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                EvreZaSdkUtils.setTextIfChanged(this.summaryText, itemName);
            }
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Variable id 82 is the only one accepted; any other id returns false and stores nothing.
        if (82 == variableId) {
            setItem((SearchPoiItem) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SearchPoiItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        G(82);
        W();

    }


    @Override
    public final void R() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped, but J still rewrites
            // the text because its mask 0x3 covers 0x2.
            mDirtyFlags = 0x2;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

/*
 * Binds a SearchEditItem's checked state, and its POI's address and name, to one check box and two
 * text views of a list row. c0 stores the item under variable id 82 and sets dirty bit 1, while R
 * sets bit 4. J takes and clears the flags under the lock, then writes to the views only when bit
 * 1 or bit 4 is set (mask 5). O reports whether any bits are still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import textbinding.TextBindingAdapter;
import app.map.favorite.SearchEditItem;
import app.mainmap.SearchPoiItem;
import util.AppUtils;

public final class CheckableInfoBinding extends ItemCheckBinding {
    public long mDirtyFlags;
    /**
     * Maps the check box view id to slot 4 of the binding's view array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.checkBox, 4);
    }

    public CheckableInfoBinding(Object component, View root, ConstraintLayout containerLayout, TextView titleText, CheckBox checkBox, TextView detailText) {
        super(component, root, containerLayout, titleText, checkBox, detailText);
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns rather than ORs, so a full refresh replaces a pending bit 1; bit 4 on its
            // own still passes J's mask of 5.
            this.mDirtyFlags = 4L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int i, Object obj) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        if (82 == variableId) {
            this.mViewModel = (SearchEditItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            G(82);
            W();
            return true;
        } else if (160 != variableId) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void J() {
        long j;
        String address = null;
        boolean checked = false;
        String name;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchEditItem viewModel = this.mViewModel;
        // A null view model or POI leaves address and name null and checked false, and those
        // values are still written to the views below.
        if ((j & 5) != 0) {
            SearchPoiItem searchPoiItem;
            if (viewModel != null) {
                checked = viewModel.isChecked();
                searchPoiItem = viewModel.getSearchPoiItem();
            } else {
                searchPoiItem = null;
            }
            if (searchPoiItem != null) {
                address = searchPoiItem.getAddress();
                name = searchPoiItem.getName();
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        if ((j & 5) != 0) {
            TextBindingAdapter.setText(this.titleText, address);
            AppUtils.setCheckedSafely(this.checkBox, checked);
            TextBindingAdapter.setText(this.detailText, name);
        }
    }
}

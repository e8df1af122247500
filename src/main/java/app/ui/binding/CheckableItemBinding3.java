/*
 * Binds one SearchEditItem to a row of three text views and a checkbox. Setters and R() record
 * what changed as bits in mDirtyFlags, and J() copies and clears those bits, then pushes only the
 * affected values to the views. Bit 0x1 means the item changed and 0x4 means the first full bind.
 * The click listener on the row is attached only on 0x4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.EvreZaSdkUtils;
import app.map.favorite.SearchEditItem;
import app.mainmap.SearchPoiItem;
import app.ui.binding.generated.callback.ClickListener;
import util.AppUtils;

public final class CheckableItemBinding3 extends androidx.databinding.x_2 implements ClickListener.Handler {

    public static final int NO_ID = 0;
    public SearchEditItem mItem;
    public final ConstraintLayout mboundView0;
    public final TextView title;
    public final CheckBox value;
    public final TextView subtitle;
    public final TextView name;
    /**
     * Set to -1 (all bits) in the constructor, then overwritten with 0x4 by the R() call at its
     * end.
     */
    public long mDirtyFlags;
    public final ClickListener mCallback2;

    public CheckableItemBinding3(View root) {
        super(0, root, null);
        final Object[] bindings = androidx.databinding.x_2.T(root, 5, null, null);
        // Binding indexes: 0 is the root layout, 1 the checkbox, and 2 to 4 the text views; the
        // count 5 passed to T covers indexes 0 to 4.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.title = (TextView) bindings[4];
        this.value = (CheckBox) bindings[1];
        this.subtitle = (TextView) bindings[3];
        this.name = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        this.subtitle.setTag(null);
        this.name.setTag(null);
        b0(root);
        // Created with callback id 1; handleClick never reads the id it receives.
        this.mCallback2 = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchEditItem item = this.mItem;
        boolean itemIsChecked = false;
        String itemSearchPoiItemName = null;
        SearchPoiItem itemSearchPoiItem = null;
        String itemSearchPoiItemAddress = null;
        String itemSearchPoiItemExtraInfo = null;

        // 0x5 passes on an item change or on the first bind. A null item, or an item without a
        // SearchPoiItem, leaves all three texts null and the checkbox unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemIsChecked = item.isChecked();
                itemSearchPoiItem = item.getSearchPoiItem();
            }

            if (itemSearchPoiItem != null) {
                itemSearchPoiItemName = itemSearchPoiItem.getName();
                itemSearchPoiItemExtraInfo = itemSearchPoiItem.getExtraInfo();
                itemSearchPoiItemAddress = itemSearchPoiItem.getAddress();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title view gets the address, the subtitle view the extra info and the name view
            // the name.
            EvreZaSdkUtils.setTextIfChanged(this.title, itemSearchPoiItemAddress);
            AppUtils.setCheckedSafely(this.value, itemIsChecked);
            EvreZaSdkUtils.setTextIfChanged(this.subtitle, itemSearchPoiItemExtraInfo);
            EvreZaSdkUtils.setTextIfChanged(this.name, itemSearchPoiItemName);
        }
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        W();
    }

    @Override
    public final boolean O() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // clicking the row toggles the checkbox
    @Override
    public final void handleClick(int callbackId) {
        CompoundButton value = this.value;
        if (value != null) {
            value.toggle();
        }
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
            // Id 82 stores the item; id 160 returns true without storing anything; any other id
            // returns false.
            if (82 == variableId) {
                setItem((SearchEditItem) variable);
        }
            else if (160 != variableId) {
                return false;
        }
            return true;
    }

    /**
     * Sets only bit 0x1, so the next J() refreshes the texts and the checkbox but does not attach
     * the click listener again.
     */
    public final void setItem(SearchEditItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        G(82);
        super.W();
    }
}

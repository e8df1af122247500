/*
 * Shows a section item's empty message in a text view and shows or hides an indicator view from
 * the item's isShowDivider flag. setConfig stores a UxSearchNaviSyncFavoriteSectionItem in mConfig
 * and sets bit 1. invalidateAll, which the constructor calls, sets bit 2. executeBindings reacts
 * to either bit, and with no config it writes a null message and passes false for the indicator.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.EvreZaSdkUtils;
import app.binding.AppUtils;
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem;

public final class TextValueBinding extends PropertyBinding {
    public final TextView valueText;
    public final View indicator;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

    static {
        VIEW_ID_INDICES.put(2131363181, 3);
    }

    public TextValueBinding(View view) {
        super(0, view, null);
        // Slot 0 is read as the root, slot 1 as the text and slot 2 as the indicator. The one
        // registered id takes slot 3 of the four requested.
        Object[] bindings = ViewDataBinding.T(view, 4, null, VIEW_ID_INDICES);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.indicator = (View) bindings[2];
        this.indicator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        // No observed fields exist, so only setConfig and invalidateAll can make this binding
        // dirty.
        return false;
    }

    @Override
    public void setConfig(UxSearchNaviSyncFavoriteSectionItem uxSearchNaviSyncFavoriteSectionItem) {
        this.mConfig = uxSearchNaviSyncFavoriteSectionItem;
        synchronized (this) {
            // Bit 1 is included in mask 3, so a new config is always reapplied on the next pass,
            // even when it is null.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 82 is the same id setConfig announces; any other id returns false.
        if (82 == variableId) {
            setConfig((UxSearchNaviSyncFavoriteSectionItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        String message;
        boolean showDivider = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UxSearchNaviSyncFavoriteSectionItem uxSearchNaviSyncFavoriteSectionItem = this.mConfig;
        // Both a skipped pass and a null config leave message null and showDivider false. For
        // example, flags 2 with no config clears the text and passes false, while flags 1 with a
        // config whose isShowDivider is true makes the indicator visible.
        if ((flags & 3) == 0 || uxSearchNaviSyncFavoriteSectionItem == null) {
            message = null;
        } else {
            showDivider = uxSearchNaviSyncFavoriteSectionItem.isShowDivider();
            message = uxSearchNaviSyncFavoriteSectionItem.getEmptyMessage();
        }
        if ((flags & 3) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.valueText, message);
            AppUtils.setVisibleOrGone(this.indicator, showDivider);
        }
    }
}

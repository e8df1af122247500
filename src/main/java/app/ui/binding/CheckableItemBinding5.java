/*
 * Binds a checkable search-result row. A SearchEditItem supplies the checked state and the name,
 * address and extra info of its POI, and a SearchNaviSyncViewModel supplies the value from
 * getDividerLiveData, whose Boolean decides whether the check box is visible or gone. Bit 1 marks
 * a change of that observed value, bit 2 a new item, bit 4 a new view model and bit 8 the initial
 * pass set by R(). J clears the flags under the lock and writes only the views whose masks hit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.mainmap.SearchPoiItem;
import app.map.favorite.SearchEditItem;
import app.map.favorite.SearchNaviSyncViewModel;
import app.widget.CheckBoxUtils;

public final class CheckableItemBinding5 extends androidx.databinding.x_2 {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView detailText;

    public long mDirtyFlags;

    public SearchEditItem searchEditItem;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView extraInfoText;

    public SearchNaviSyncViewModel viewModel;

    public CheckableItemBinding5(Object obj, View view, ConstraintLayout rootLayout, TextView addressText, CheckBox checkBox, TextView extraInfoText, TextView detailText) {
        // The 1 passed to super goes with the single observed slot 0 that J passes to d0 and U
        // checks.
        super(1, view, obj);
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.checkBox = checkBox;
        this.extraInfoText = extraInfoText;
        this.detailText = detailText;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        String extraInfo;
        String address;
        String name;
        boolean visible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchEditItem cmsItem = this.searchEditItem;
        SearchNaviSyncViewModel naviSyncViewModel = this.viewModel;
        boolean checked = false;
        Boolean bool = null;
        // Mask 10 is bits 2 and 8: the item setter or R(). Example: flags 8 give 8 & 10 = 8, so
        // all texts and the check state are written on the first pass.
        long itemDirty = dirtyFlags & 10;
        if (itemDirty != 0) {
            SearchPoiItem searchPoiItem = null;
            // With a null item or a null POI, checked stays false and all three texts become null.
            if (cmsItem != null) {
                checked = cmsItem.isChecked();
                searchPoiItem = cmsItem.getSearchPoiItem();
            }
            if (searchPoiItem != null) {
                name = searchPoiItem.getName();
                extraInfo = searchPoiItem.getExtraInfo();
                address = searchPoiItem.getAddress();
            } else {
                address = null;
                name = null;
                extraInfo = null;
            }
        } else {
            address = null;
            name = null;
            extraInfo = null;
            checked = false;
        }
        // Mask 13 is bits 1, 4 and 8: a change of the observed value, a new view model, or R(). A
        // new item alone gives 2 & 13 = 0 and leaves visibility untouched.
        long dividerDirty = dirtyFlags & 13;
        if (dividerDirty != 0) {
            androidx.lifecycle.z_2 dividerLiveData = naviSyncViewModel != null ? naviSyncViewModel.getDividerLiveData() : null;
            // Slot 0 here is the localFieldId that U checks; the call is made even when the
            // observable is null.
            d0(0, dividerLiveData);
            if (dividerLiveData != null) {
                bool = (Boolean) dividerLiveData.d();
            }
            // bool stays null when there is no view model or no observable.
            visible = androidx.databinding.x_2.Y(bool);
        } else {
            visible = false;
        }
        if (itemDirty != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.addressText, address);
            CheckBoxUtils.setCheckedSafely(this.checkBox, checked);
            EvreZaSdkUtils.setTextIfChanged(this.extraInfoText, extraInfo);
            EvreZaSdkUtils.setTextIfChanged(this.detailText, name);
        }
        if (dividerDirty != 0) {
            // The divider value controls the check box's visibility, not a separate view.
            AppUtils.setVisibleOrGone(this.checkBox, visible);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Only slot 0 with fieldId 0 sets bit 1; every other combination returns false and marks
        // nothing.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        // Id 82 is handled inline and 160 through setViewModel; both set a bit and call G and W in
        // the same way, and any other id returns false.
        if (82 == variableId) {
            this.searchEditItem = (SearchEditItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            G(82);
            W();
            return true;
        } else if (160 != variableId) {
            return false;
        } else {
            setViewModel((SearchNaviSyncViewModel) variable);
            return true;
        }
    }

    public final void setViewModel(@Nullable SearchNaviSyncViewModel searchNaviSyncViewModel) {
        this.viewModel = searchNaviSyncViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        G(160);
        W();
    }
}

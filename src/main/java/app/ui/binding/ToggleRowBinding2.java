/*
 * Binds a search-result row from two variables. A SearchEditItem gives the checked state and its
 * POI's name, address and extra info. A SearchNaviSyncViewModel supplies a Boolean LiveData whose
 * value, via setVisibleOrGone, drives the checkbox. Setters and the LiveData callback set bits in
 * dirtyFlags, and J reads and clears them, updating only the views whose inputs changed. A tap on
 * the row is forwarded to the checkbox.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.mainmap.SearchPoiItem;
import app.map.favorite.SearchEditItem;
import app.map.favorite.SearchNaviSyncViewModel;
import listener.ClickHandler;
import listener.ClickListener;

public final class ToggleRowBinding2 extends androidx.databinding.x_2 implements ClickHandler {

    public static final int NO_DIRTY = 0;
    public SearchEditItem itemState;
    public SearchNaviSyncViewModel toggleState;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final CheckBox checkBox;
    public final TextView subtitleText;
    public final TextView valueText;
    /**
     * Bit 0x1 means the LiveData value changed, 0x2 a new itemState, 0x4 a new toggleState and 0x8
     * a full refresh from R. The constructor triggers that refresh, which replaces the initial -1.
     */
    public long dirtyFlags;
    public final ClickListener clickListener;

    public ToggleRowBinding2(View root) {
        this(root, androidx.databinding.x_2.T(root, 5, null, null));
    }

    /**
     * Views come from the bindings array by fixed index: 0 is the row layout, 1 the checkbox, 2
     * the value text, 3 the subtitle text and 4 the title text.
     */
    private ToggleRowBinding2(View root, Object[] bindings) {
        super(1, root, null);
        rootLayout = (ConstraintLayout) bindings[0];
        titleText = (TextView) bindings[4];
        checkBox = (CheckBox) bindings[1];
        subtitleText = (TextView) bindings[3];
        valueText = (TextView) bindings[2];
        dirtyFlags = -1L;

        rootLayout.setTag(null);
        titleText.setTag(null);
        checkBox.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        b0(root);
        clickListener = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long flags;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        SearchEditItem item = itemState;
        SearchNaviSyncViewModel state = toggleState;

        boolean checked = false;
        boolean visible = false;
        String subtitle = null;
        String title = null;
        String displayText = null;

        // Mask 0xa covers a new item or a full refresh. A null item leaves the box unchecked and
        // every text null.
        if ((flags & 0xaL) != 0L) {
            boolean isChecked = item != null && item.isChecked();

            SearchPoiItem poi = null;
            if (item != null) poi = item.getSearchPoiItem();

            if (poi != null) {
                subtitle = poi.getAddress();
                title = poi.getName();
                displayText = poi.getExtraInfo();
            }
            checked = isChecked;
        }

        // Mask 0xd covers a LiveData change, a new view model or a full refresh. With a null view
        // model, both liveData and liveValue stay null.
        if ((flags & 0xdL) != 0L) {
            androidx.lifecycle.z_2 liveData = null;

            if (state != null) {
                liveData = state.getDividerLiveData();
            }
            d0(0, liveData);

            Boolean liveValue = liveData != null ? (Boolean) liveData.d() : null;
            visible = androidx.databinding.x_2.Y(liveValue);
        }

        if ((flags & 0x8L) != 0L) {
            rootLayout.setOnClickListener(clickListener);
        }

        // The mapping is as follows: titleText shows the POI's extra info, subtitleText its name
        // (held in title) and valueText its address (held in subtitle).
        if ((flags & 0xaL) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(titleText, displayText);
            util.AppUtils.setCheckedSafely(checkBox, checked);
            EvreZaSdkUtils.setTextIfChanged(subtitleText, title);
            EvreZaSdkUtils.setTextIfChanged(valueText, subtitle);
        }

        if ((flags & 0xdL) != 0L) {
            AppUtils.setVisibleOrGone(checkBox, visible);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) obj;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int viewId) {
        android.view.View view = checkBox;
        if (view != null) view.performClick();
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        // Id 82 sets the item and 160 sets the view model. Any other id returns false.
        switch (variableId) {
            case 82:
                setItemState((SearchEditItem) value);
                return true;
            case 160:
                setToggleState((SearchNaviSyncViewModel) value);
                return true;
        }
        return false;
    }

    public final void setItemState(SearchEditItem state) {
        this.itemState = state;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        G(82);
        W();
    }

    public final void setToggleState(SearchNaviSyncViewModel state) {
        this.toggleState = state;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        G(160);
        W();
    }
}

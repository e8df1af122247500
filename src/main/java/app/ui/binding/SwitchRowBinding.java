/*
 * Binds one recent-search row. From a SearchNaviSyncRecentEditItem it takes the checked state and,
 * through its recent item's SearchPoiItem, the name, address and extra info, writing them into
 * three text views and a checkbox. A tap on the row toggles the checkbox. The constructor wires
 * the views and calls R. setViewModel and R set bits that J reads and clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.EvreZaSdkUtils;
import app.mainmap.SearchPoiItem;
import app.map.favorite.SearchEditItem;
import app.map.favorite.SearchNaviSyncRecentEditItem;
import listener.ClickHandler;
import listener.ClickListener;

public final class SwitchRowBinding extends CheckItemBinding3 implements ClickHandler {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at -1, but R at the end of the constructor replaces it with 0x2. Bit 0x1 marks a new
     * item; bit 0x2 marks a full refresh that also attaches the click listener.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;

    static {
        VIEW_INDEXES.put(2131363181, 5);
    }

    public SwitchRowBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 6, null, VIEW_INDEXES));
    }

    /**
     * The bindings array holds six views. Index 0 is the row layout, 1 the checkbox, and 2 to 4
     * the value, subtitle and title texts. Index 5 is the content layout listed in VIEW_INDEXES.
     */
    private SwitchRowBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (CheckBox) bindings[1]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
        rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);
        valueView.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        checkBox.setTag(null);
        b0(root);
        clickListener = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long flags;
        boolean checked = false;
        String subtitle = null;
        String title = null;
        String value = null;
        SearchEditItem editItem = null;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        SearchNaviSyncRecentEditItem item = viewModel;

        // Any link in the chain may be null. A null item leaves the box unchecked, and a null
        // recent item or POI leaves all three texts null.
        if ((flags & 0x3L) != 0L) {
            if (item != null) {
                checked = item.isChecked();
                editItem = item.getRecentItem();
            }
            SearchPoiItem poi = null;
            if (editItem != null) {
                poi = editItem.getSearchPoiItem();
            }
            if (poi != null) {
                value = poi.getExtraInfo();
                subtitle = poi.getAddress();
                title = poi.getName();
            }
        }

        // Only a full refresh (bit 0x2) attaches the listener. A new item alone sets only 0x1, so
        // it rewrites the texts and the checkbox but leaves the listener as it was.
        if ((flags & 0x2L) != 0L) {
            rootLayout.setOnClickListener(clickListener);
        }

        if ((flags & 0x3L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(valueView, value);
            EvreZaSdkUtils.setTextIfChanged(subtitleView, subtitle);
            EvreZaSdkUtils.setTextIfChanged(titleView, title);
            util.AppUtils.setCheckedSafely(checkBox, checked);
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
            dirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void onClick(int viewId) {
        // The viewId is ignored, so the checkbox flips whichever click fired.
        CompoundButton button = checkBox;
        if (button != null) button.toggle();
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        if (82 == variableId) {
            setViewModel((SearchNaviSyncRecentEditItem) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SearchNaviSyncRecentEditItem state) {
        this.viewModel = state;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        G(82);
        W();
    }
}

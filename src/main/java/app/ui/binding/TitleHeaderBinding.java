/*
 * Binds a SearchPoiItem to two text views of a row. J writes getName to titleText and getExtraInfo
 * to subtitleText through setTextIfChanged. setViewModel marks bit 1 and R marks bit 2; J takes
 * and clears the flags under the lock and updates when either bit is set. No live values are
 * observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.EvreZaSdkUtils;
import app.mainmap.SearchPoiItem;

public final class TitleHeaderBinding extends ItemInfoBinding {
    /**
     * Three ids map to slots 3 to 5. The constructor reads slots 0 to 4, so slot 5 is not read.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131363181, 3);
        viewIdMap.put(2131361973, 4);
        viewIdMap.put(2131363484, 5);
    }

    /**
     * Only forwards to the superclass. Without b0 or R, dirtyFlags stays 0 until setViewModel
     * runs.
     */
    public TitleHeaderBinding(View view, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, Object obj) {
        super(view, textView, textView2, textView3, constraintLayout, obj);
    }

    /** The home EV station row (ux_view_home_ev_charge_station): name and address bound (1, 2), the charger count and the row by id. */
    public TitleHeaderBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 6, null, viewIdMap));
    }

    private TitleHeaderBinding(View root, Object[] views) {
        this(root, (TextView) views[1], (TextView) views[2], (TextView) views[3], (ConstraintLayout) views[4], null);
        ((View) views[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        String str;
        String str2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchPoiItem searchPoiItem = this.viewModel;
        // A null item sends null to both text views, and setTextIfChanged receives it unchanged.
        if ((j & 3) != 0) {
            if (searchPoiItem != null) {
                str = searchPoiItem.getName();
                str2 = searchPoiItem.getExtraInfo();
            } else {
                str = null;
                str2 = null;
            }
        } else {
            str2 = null;
            str = null;
        }
        if ((j & 3) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleText, str2);
            EvreZaSdkUtils.setTextIfChanged(this.titleText, str);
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

    /**
     * Sets 2 rather than OR-ing it, which replaces any pending bit 1.
     */
    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        W();
    }

    /**
     * Refuses every change notification, since no live value is handed to d0.
     */
    @Override
    public final boolean U(int i, int i1, Object obj) {
        return false;
    }

    @Override
    public final boolean c0(int i, Object obj) {
        if (82 != i) {
            return false;
        }
        setViewModel((SearchPoiItem) obj);
        return true;
    }

    /**
     * Stores the item, marks bit 1 and reports id 82 to G, the only id c0 accepts.
     */
    @Override
    public final void setViewModel(@Nullable SearchPoiItem searchPoiItem) {
        this.viewModel = searchPoiItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        G(82);
        W();
    }
}

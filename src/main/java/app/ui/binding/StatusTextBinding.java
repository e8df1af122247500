/*
 * Shows a FavoriteEditItem's label in a text view inside a container; the item is set through c0
 * with id 69 or through setTextState. Bit 0x1 (new item) and bit 0x2 (R) both make J recompute
 * everything from the item and write the container's visibility, the text and the text view's
 * visibility together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.map.favorite.FavoriteEditItem;
import app.map.favorite.FavoriteType;
import app.map.favorite.StatusTypeSwitchMap;

public final class StatusTextBinding extends TextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout container;
    public long pendingFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363318, 2);
    }

    public StatusTextBinding(final View view) {
        this(view, T(view, 3, null, StatusTextBinding.sViewsWithIds));
    }

    /**
     * Slot 0 is the container, slot 1 the text view, and slot 2 is the index placed by the single
     * sViewsWithIds entry.
     */
    private StatusTextBinding(final View view, Object[] values) {
        super(null, view, (TextView)values[1]);
        final TextView textView = (TextView)values[1];
        final TextView textView2 = (TextView)values[2];
        (this.container = (ConstraintLayout)values[0]).setTag((Object)null);
        this.textView.setTag((Object)null);
        this.b0(view);
        this.R();
    }

    @Override
    public final void J() {
        long pendingFlags = 0;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        boolean visibility = false;
        String s = null;
        boolean b = false;
        final FavoriteEditItem textState = this.textState;
        // With no item the defaults stand: null text, and both the container and the text view
        // hidden.
        if ((pendingFlags & 0x3L) != 0x0L && textState != null) {

            s = textState.getLabel(this.h.getContext());
            // The text view's own visibility follows isNaviSyncType, independently of the
            // container.
            b = textState.isNaviSyncType();


            // The item's list-type ordinal is translated through favoriteTypeMap; only the mapped
            // case 6 hides the container, and every other mapped value shows it.
            final int[] array = StatusTypeSwitchMap.favoriteTypeMap;
            final FavoriteType naviSyncListType = textState.getNaviSyncListType();
            final int ordinal = naviSyncListType.ordinal();
            final int n = array[ordinal];
            switch (n) {
                default: {
                    visibility = true;
                    break;
                }
                case 6: {
                    visibility = false;
                    break;
                }
            }
        }
        if ((pendingFlags & 0x3L) != 0x0L) {

            AppUtils.setVisibleOrGone(this.container, visibility);
            EvreZaSdkUtils.setTextIfChanged(this.textView, s);
            AppUtils.setVisibleOrGone(this.textView, b);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.W();
    }

    /**
     * Always false, so no change reported here sets a flag.
     */
    @Override
    public final boolean U(int i, final int i2, final Object o) {
        return false;
    }

    @Override
    public final boolean c0(final int n, final Object textState) {
        boolean b;
        if (69 == n) {
            this.setTextState((FavoriteEditItem)textState);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * Stores the item before setting bit 0x1, so a J pass that sees the bit reads the new item.
     */
    @Override
    public final void setTextState(final FavoriteEditItem textState) {
        this.textState = textState;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        G(69);
        W();
    }
}

/*
 * Binds a SearchNaviSyncSectionItem to a status row. The item's empty message becomes the status
 * text, and its isShowDivider flag decides whether the indicator view is shown. setSettingsState
 * stores the item and sets bit 0x1, R sets bit 0x2 for a full rebind, and J refreshes both views
 * whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.mainmap.SearchNaviSyncSectionItem;
import hmns.global.R;

public final class StatusBinding3 extends SettingsBindingBase
{
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final TextView statusText;
    public final View statusIndicator;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.status_divider, 3);
    }
    
    public StatusBinding3(final View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        // The array has four slots: 0 to 2 are the root, the status text and the indicator, and
        // viewIdMap places the divider at slot 3.
        final Object[] array = x_2.T(view, 4, null, StatusBinding3.viewIdMap);
        final ConstraintLayout constraintLayout = (ConstraintLayout)array[3];
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.statusText = (TextView)array[1];
        this.statusText.setTag((Object)null);
        (this.statusIndicator = (View)array[2]).setTag((Object)null);
        this.b0(view);
        this.R();
    }
    
    @Override
    public final void J() {
        long dirtyFlags = 0L;
        String text = null;
        boolean visible = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SearchNaviSyncSectionItem viewModelState = this.viewModelState;
        // A null item leaves text null and visible false, so a pass with no item writes null text
        // and passes false to setVisibleOrGone.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModelState != null) {
            visible = viewModelState.isShowDivider();
            text = viewModelState.getEmptyMessage();
        }
        // Both views are refreshed together under the single mask 0x3, so a new item or a full
        // rebind always updates both of them.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            EvreZaSdkUtils.setTextIfChanged(this.statusText, text);
            AppUtils.setVisibleOrGone(this.statusIndicator, visible);
        }
    }
    
    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.W();
    }
    
    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        // J never calls d0, and this method returns false for every change.
        return false;
    }
    
    @Override
    public final boolean c0(final int n, final Object o) {
        boolean b = false;
        // Only id 82 is accepted. The object must be a SearchNaviSyncSectionItem or null, or the
        // cast throws.
        if (82 == n) {
            this.setSettingsState((SearchNaviSyncSectionItem)o);
            b = true;
        }
        return b;
    }
    
    @Override
    public final void setSettingsState(final SearchNaviSyncSectionItem viewModelState) {
        this.viewModelState = viewModelState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.G(82);
        this.W();
    }
}

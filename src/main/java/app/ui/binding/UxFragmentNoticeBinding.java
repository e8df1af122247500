/*
 * Concrete binding for the notice list screen that wires its action button to the list view model.
 * setListViewModel sets bit 0x1 of mDirtyFlags and R sets the flags to 0x2; J takes and clears
 * them under the lock and, only when 0x2 is set, attaches mCallback99 to the button. A click then
 * runs onClick, which posts a new OneShotEvent to the view model's loading state. The view model
 * is read at click time, so it may be set after the listener is attached.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.common.UnitValue;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import ux.notice.UxNoticeViewModel;

public final class UxFragmentNoticeBinding extends ListScreenBinding implements ClickHandler
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built once in the constructor with this binding as its handler; onClick ignores the number
     * it receives.
     */
    public final ClickListener mCallback99;
    public long mDirtyFlags;
    
    static {
        UxFragmentNoticeBinding.sViewsWithIds.put(2131363660, 2);
        UxFragmentNoticeBinding.sViewsWithIds.put(2131363076, 3);
        UxFragmentNoticeBinding.sViewsWithIds.put(2131362484, 4);
    }
    
    public UxFragmentNoticeBinding(final View view) {
        this(view, x_2.T(view, 5, null, UxFragmentNoticeBinding.sViewsWithIds));
    }
    
    // Maps the layout's views once and hands them to the base binding.
    private UxFragmentNoticeBinding(final View view, final Object[] bindings) {
        super(view, (Button) bindings[1], (TextView) bindings[4], (Toolbar) bindings[2], (RecyclerView) bindings[3], null);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.b0(view);
        // Created before R, so the listener exists before the pass that attaches it.
        this.mCallback99 = new ClickListener(this, 1);
        this.R();
    }
    
    @Override
    public final void J() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only R's bit matters here; a new view model sets 0x1 alone and does not reattach the
        // listener.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            AppUtils.setClickListener(this.actionButton, this.mCallback99);
        }
    }
    
    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.W();
    }
    
    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        return false;
    }
    
    @Override
    public final void onClick(final int n) {
        final UxNoticeViewModel listViewModel = this.listViewModel;
        // With no view model yet, the click does nothing; each click posts a fresh event wrapping
        // UnitValue.INSTANCE.
        if (listViewModel != null) {
            listViewModel.getLoadingState().setValue(new OneShotEvent(UnitValue.INSTANCE));
        }
    }
    
    @Override
    public final void setListViewModel(final UxNoticeViewModel listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.G(160);
        this.W();
    }
    
    @Override
    public final boolean c0(final int n, final Object listViewModel) {
        boolean b = true;
        // Only id 160 is accepted and cast to UxNoticeViewModel; other ids return false.
        if (n == 160) {
            this.setListViewModel((UxNoticeViewModel)listViewModel);
        }
        else {
            b = false;
        }
        return b;
    }
}

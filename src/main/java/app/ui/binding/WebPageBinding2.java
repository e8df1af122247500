/*
 * Binds a web page screen to an AppViewModel: the Boolean from isBusy() shows or hides the button,
 * and clicks on the button post a OneShotEvent to getMessageLiveData(). Bit 1 marks a change of
 * the observed busy value, bit 2 a new view model and bit 4 the initial pass from R(). J clears
 * the flags under the lock, re-reads the busy value when any of those bits is set, and attaches
 * the click listener only on bit 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.AppViewModel;
import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.lang.UnitValue;

public final class WebPageBinding2 extends WebPageBinding implements ClickHandler {

    /**
     * Pairs four layout view ids with indexes 2 to 5; slots 3 and 5 supply the toolbar and the web
     * view.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener mCallback2;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361944, 2);
        sViewsWithIds.put(2131363660, 3);
        sViewsWithIds.put(2131363816, 4);
        sViewsWithIds.put(2131363817, 5);
    }

    public WebPageBinding2(@NonNull View view) {
        // Six slots: 0 and 1 for the tagged layout and button, 2 to 5 from sViewsWithIds.
        this(view, androidx.databinding.x_2.T(view, 6, null, sViewsWithIds));
    }

    private WebPageBinding2(@NonNull View view, @NonNull Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (Button) bindings[1], (Toolbar) bindings[3], (WebView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.layout.setTag((Object) null);
        this.button.setTag((Object) null);
        b0(view);
        // Assigned before R() so the listener exists for the bit-4 branch of J.
        this.mCallback2 = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        Boolean busy;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppViewModel appViewModel = this.webViewModel;
        boolean z = false;
        // Mask 7 covers all three bits. Example: setWebViewModel sets 2, 2 & 7 = 2, so the new
        // model's isBusy() is passed to d0 and read.
        long modelDirty = dirtyFlags & 7;
        if (modelDirty != 0) {
            androidx.lifecycle.z_2 liveData = null;
            if (appViewModel != null) {
                liveData = appViewModel.isBusy();
            }
            // Slot 0 here must match the localFieldId 0 that U handles.
            d0(0, liveData);
            if (liveData != null) {
                busy = (Boolean) liveData.d();
            } else {
                busy = null;
            }
            // z stays false when no bit hit; the visibility write below checks the same mask.
            z = androidx.databinding.x_2.Y(busy);
        }
        if ((dirtyFlags & 7) != 0) {
            AppUtils.setVisibleOrGone(this.button, z);
        }
        if ((dirtyFlags & 4) != 0) {
            AppUtils.setClickListener(this.button, this.mCallback2);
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
            this.mDirtyFlags = 4;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
        // Only fieldId 0 marks bit 1; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId) {
        AppViewModel appViewModel = this.webViewModel;
        // With no view model bound, the click does nothing.
        if (appViewModel != null) {
            appViewModel.getMessageLiveData().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        if (160 != variableId) {
            return false;
        }
        setWebViewModel((AppViewModel) variable);
        return true;
    }

    @Override
    public final void setWebViewModel(@Nullable AppViewModel appViewModel) {
        this.webViewModel = appViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        G(160);
        W();
    }
}

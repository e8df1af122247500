/*
 * Binds an alert list screen to a TimeFenceAlertViewModel through an included
 * UxItemAlertIntervalBinding held as actionBar, an action button and a RecyclerView, and shows
 * either the list or the layout in mboundView0 depending on the view model's status list. Changes
 * are recorded as bits in mDirtyFlags: U maps local fields 0, 1 and 2 to bits 1, 2 and 4, setPage
 * sets 8, and R sets 16 for a full pass. J copies and clears the bits under the lock, reads only
 * the sources those bits cover and updates only the matching views. A click on the action button
 * reaches onClick, which posts a one-shot event to the view model's dataLiveData.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.x_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import alertservice.SourcePair;
import alertservice.TimeFenceAlertViewModel;
import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.common.UnitValue;
import app.layout.LayoutIncludes;
import app.ui.listener.ClickCallback;
import app.ui.listener.ClickListener;

public final class AlertListBinding extends AppBarListBinding implements ClickCallback {
    /**
     * Sized 13 to match the 13 view slots the public constructor asks T to fill.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(13);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits; the constructor sets -1 and then R replaces it with 16, while bits 32 to
     * 256 exist only in J's local copy.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1 that routes to onClick; it is attached to actionButton only
     * on a pass that carries bit 16.
     */
    public final ClickListener mboundView2;

    static {
        // Slot 1 hosts one included layout whose root lands in slot 5, which the constructor casts
        // to UxItemAlertIntervalBinding.
        sIncludes.setIncludes(1, new String[]{"ux_item_alert_interval"}, new int[]{5}, new int[]{2131558710});
        // Views with ids but no expressions take slots 6 to 12; of these only slots 6, 7 and 8
        // reach the superclass, as AppBarLayout, Toolbar and NestedScrollView.
        sViewsWithIds.put(2131363666, 6);
        sViewsWithIds.put(2131363660, 7);
        sViewsWithIds.put(2131363632, 8);
        sViewsWithIds.put(2131362867, 9);
        sViewsWithIds.put(2131363633, 10);
        sViewsWithIds.put(2131362876, 11);
        sViewsWithIds.put(2131362478, 12);
    }

    @Override
    public final void a0(t_2 owner) {
        // The same owner is passed on to the included actionBar binding after the superclass call.
        super.a0(owner);
        this.actionBar.a0(owner);
    }

    public AlertListBinding(View view) {
        this(view, x_2.T(view, 13, sIncludes, sViewsWithIds));
    }

    private AlertListBinding(View view, Object[] objectArr) {
        // Slots 5, 2, 3, 8, 7 and 6 become the superclass fields; slot 0 is the CoordinatorLayout
        // root and slot 1 the ConstraintLayout that hosts the include.
        super(null, view, (UxItemAlertIntervalBinding) objectArr[5], (AppCompatButton) objectArr[2], (RecyclerView) objectArr[3], (NestedScrollView) objectArr[8], (Toolbar) objectArr[7], (AppBarLayout) objectArr[6]);
        this.mDirtyFlags = -1;
        UxItemAlertIntervalBinding spinnerBinding2 = this.actionBar;
        if (spinnerBinding2 != null) {
            // Gives the included binding a reference to this binding through its m field; skipped
            // when slot 5 held no include.
            spinnerBinding2.m = this;
        }
        this.actionButton.setTag((Object) null);
        ((CoordinatorLayout) objectArr[0]).setTag((Object) null);
        ((ConstraintLayout) objectArr[1]).setTag((Object) null);
        // Slot 4 is the layout whose visibility J sets from emptyVisible.
        this.mboundView0 = (ConstraintLayout) objectArr[4];
        this.mboundView0.setTag((Object) null);
        this.itemList.setTag((Object) null);
        b0(view);
        // The listener is created before R so it already exists when bit 16 is handled.
        this.mboundView2 = new ClickListener(this, 1);
        R();
    }

    @Override
    public final boolean O() {
        // Pending work is reported when any own bit is set; otherwise the answer comes from the
        // included binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.actionBar.O();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Every mask tested in J (30, 26, 28 and 16) contains 16, so this one bit makes the
            // next pass refresh every view.
            this.mDirtyFlags = 16;
        }
        // The included binding is reset as well, so both halves refresh together.
        this.actionBar.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            return onChangeActionBar(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeStatusLiveData(fieldId);
        }
        // Local field 2 is the id J uses when it registers messageLiveData; only fieldId 0 marks
        // it, as bit 4.
        if (localFieldId != 2) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeActionBar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeStatusLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Only variable id 160 is accepted; any other id returns false and stores nothing, while a
        // value of the wrong type throws ClassCastException in the cast.
        if (160 != variableId) {
            return false;
        }
        setPage((TimeFenceAlertViewModel) variable);
        return true;
    }

    @Override
    public final void setPage(TimeFenceAlertViewModel timeFenceAlertViewModel) {
        // Bit 8 lies in masks 30, 26 and 28, so a new view model re-reads both live values and
        // refreshes the visibility and spinner views.
        this.viewModel = timeFenceAlertViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        G(160);
        W();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change arriving mid-pass sets a
            // fresh bit for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TimeFenceAlertViewModel timeFenceAlertViewModel = this.viewModel;
        SourcePair sourcePair = null;
        List list = null;
        boolean listMissing;
        boolean listPresent;
        // 30 is bits 2, 4, 8 and 16: anything that can change the status list or the message.
        if ((dirtyFlags & 30) != 0) {
            if ((dirtyFlags & 26) != 0) {
                z_2 statusLiveData = timeFenceAlertViewModel != null ? timeFenceAlertViewModel.statusLiveData : null;
                // Registered under local id 1, the id U maps to bit 2; the value passed is null
                // when there is no view model.
                d0(1, statusLiveData);
                list = statusLiveData != null ? (List) statusLiveData.d() : null;
                listMissing = list == null;
                listPresent = list != null;
                // With a non-null list bits 128 and 64 are set, with a null list 256 and 32, so
                // the mask 192 below matches only when the list exists.
                if (listMissing) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
                if (listPresent) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            } else {
                listMissing = false;
                listPresent = false;
            }
            // 28 is bits 4, 8 and 16; sourcePair stays null when the view model, its
            // messageLiveData or its value is missing.
            if ((dirtyFlags & 28) != 0) {
                z_2 messageLiveData = timeFenceAlertViewModel != null ? timeFenceAlertViewModel.messageLiveData : null;
                d0(2, messageLiveData);
                if (messageLiveData != null) {
                    sourcePair = (SourcePair) messageLiveData.d();
                }
            }
        } else {
            listMissing = false;
            listPresent = false;
        }
        boolean listEmpty;
        boolean listNotEmpty;
        // Guarded by 192, isEmpty is called only on a list this pass has read as non-null.
        if ((dirtyFlags & 192) != 0) {
            if (list != null) {
                listEmpty = list.isEmpty();
            } else {
                listEmpty = false;
            }
            if ((dirtyFlags & 64) != 0) {
                listNotEmpty = !listEmpty;
            } else {
                listNotEmpty = false;
            }
        } else {
            listEmpty = false;
            listNotEmpty = false;
        }
        boolean emptyVisible;
        boolean listVisible;
        if ((dirtyFlags & 26) != 0) {
            // Example: a null list gives emptyVisible true and listVisible false, an empty list
            // also true and false, and a three-item list false and true.
            emptyVisible = listMissing ? true : listEmpty;
            listVisible = listPresent ? listNotEmpty : false;
        } else {
            emptyVisible = false;
            listVisible = false;
        }
        if ((dirtyFlags & 28) != 0) {
            this.actionBar.setSpinnerViewModel(sourcePair);
        }
        if ((dirtyFlags & 16) != 0) {
            // Attached only on a full pass; later passes leave the listener in place.
            this.actionButton.setOnClickListener(this.mboundView2);
        }
        if ((dirtyFlags & 26) != 0) {
            AppUtils.setVisible(this.mboundView0, emptyVisible);
            AppUtils.setVisible(this.itemList, listVisible);
        }
        // The included binding's K is called at the end of every pass, whatever bits were set.
        this.actionBar.K();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not read, and with no view model the click does nothing.
        TimeFenceAlertViewModel timeFenceAlertViewModel = this.viewModel;
        if (timeFenceAlertViewModel != null) {
            // A new OneShotEvent wrapping UnitValue.INSTANCE is created for each click and handed
            // to dataLiveData.j.
            timeFenceAlertViewModel.dataLiveData.j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }
}

/*
 * Binds a list with a clickable primary label to a MainMapViewModel2: the list is hidden whenever
 * the category value makes Y return true, and clicking the label calls postSearchAvailability. Bit
 * 1 marks the category value (local field 0), bit 2 a new view model from setData, and bit 4 the
 * full pass set by R. J copies and clears the bits under the lock, then sets list visibility under
 * mask 7 and attaches the label listener under mask 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppUtils;
import app.mainmap.MainMapViewModel2;
import app.ui.listener.ClickCallback;
import app.ui.listener.ClickListener;

public final class ContentListBinding extends TwoLabelListBinding implements ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ClickListener mboundView1;

    static {
        sViewsWithIds.put(2131362904, 3);
    }

    public ContentListBinding(View view) {
        // 4 slots: root at 0, the list at 1, the primary label at 2, and an id-only TextView at 3.
        this(view, x_2.T(view, 4, null, sViewsWithIds));
    }

    private ContentListBinding(View view, Object[] objectArr) {
        // Slot 2 is the clickable primaryLabel, slot 3 the second label, and slot 1 the list whose
        // visibility J sets.
        super(null, view, (TextView) objectArr[2], (TextView) objectArr[3], (RecyclerView) objectArr[1]);
        this.mDirtyFlags = -1;
        this.primaryLabel.setTag((Object) null);
        this.itemList.setTag((Object) null);
        ((ConstraintLayout) objectArr[0]).setTag((Object) null);
        b0(view);
        // Source id 1 is passed with each click, but onClick does not read it.
        this.mboundView1 = new ClickListener(this, 1);
        R();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // 4 lies in both mask 7 and mask 4, so the first pass both attaches the listener and
            // sets list visibility.
            this.mDirtyFlags = 4;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Only variable id 82 is accepted; other ids return false.
        if (82 != variableId) {
            return false;
        }
        setData((MainMapViewModel2) variable);
        return true;
    }

    @Override
    public final void setData(MainMapViewModel2 mainMapViewModel2) {
        this.viewModel = mainMapViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        G(82);
        W();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        // Starts false, but is used only under the same mask 7 that computes it.
        boolean listVisible = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainMapViewModel2 mainMapViewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            Boolean bool = null;
            z_2 categoryLive = mainMapViewModel != null ? mainMapViewModel.getCategoryLive() : null;
            // Registered under local id 0, the id U maps to bit 1; the value passed is null when
            // there is no view model.
            d0(0, categoryLive);
            if (categoryLive != null) {
                bool = (Boolean) categoryLive.d();
            }
            // The list's visibility is the negation of Y's result for the category value, which is
            // null when the view model or its value is missing.
            listVisible = !x_2.Y(bool);
        }
        if ((dirtyFlags & 4) != 0) {
            this.primaryLabel.setOnClickListener(this.mboundView1);
        }
        if ((dirtyFlags & 7) != 0) {
            AppUtils.setVisible(this.itemList, listVisible);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Does nothing until a view model has been set.
        MainMapViewModel2 mainMapViewModel2 = this.viewModel;
        if (mainMapViewModel2 != null) {
            mainMapViewModel2.postSearchAvailability();
        }
    }
}

/*
 * Binds a notice view model to a tabbed screen; visibility depends on the
 * ERROR_MESSAGE_LIFECYCLE_ENABLED flag and, when that flag is off, on the notice list.
 * setViewModel, also reached through c0 with id 160, stores the model and sets bit 0x2. R sets the
 * full-rebind bit 0x4, and U sets 0x1 when the observed notices object reports field 0. J reads
 * and clears the mask, passes the notices object to d0 with slot 0, and sets three views'
 * visibility from the flag and list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.locale.FeatureFlags;
import app.messages.UxNoticeViewModel;

import java.util.List;

public final class TabsBindingImpl extends TabsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 notices changed, 0x2 view model replaced, 0x4 full rebind. Bits from 0x8 upward
     * are set only on J's local copy to record branch outcomes.
     */
    public long mDirtyFlags;

    // View ids mapped to their binding indexes
    static {
        sViewsWithIds.put(2131361944, 4);
        sViewsWithIds.put(2131363660, 5);
        sViewsWithIds.put(2131362245, 6);
        sViewsWithIds.put(2131363085, 7);
        sViewsWithIds.put(2131363086, 8);
    }

    public TabsBindingImpl(Object bindingComponent, View root, TextView list, RecyclerView title, TabLayout tabLayout,
            ViewPager2 pager, Toolbar toolbar, LinearLayout contentLayout) {
        super(bindingComponent, root, list, title, tabLayout, pager, toolbar, contentLayout);
    }

    @Override
    public final boolean c0(int localFieldId, Object object) {
        switch (localFieldId) {
            case 160: {
                setViewModel((UxNoticeViewModel) object);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(UxNoticeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        G(160);
        super.W();
    }
    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UxNoticeViewModel viewModel = this.viewModel;
        int listVisibility = 0;
        boolean lifecycleDisabled;
        int titleVisibility;
        int contentVisibility;
        // Any of the three bits reaches here and the flag is read each time, but the title and
        // container visibilities are only computed, and later written, when 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0L) {
            boolean lifecycleEnabled = FeatureFlags.ERROR_MESSAGE_LIFECYCLE_ENABLED;
            if ((dirtyFlags & 0x4L) != 0L) {
                dirtyFlags |= lifecycleEnabled ? 16L : 8L;
            }
            long initialDirty = dirtyFlags & 0x4L;
            // With the flag off, a full rebind gives container 8 (GONE) and recyclerBootMessage 0
            // (VISIBLE); with it on, the reverse.
            if (initialDirty != 0L && !lifecycleEnabled) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
            lifecycleDisabled = !lifecycleEnabled;
            if (initialDirty != 0L) {
                dirtyFlags |= lifecycleDisabled ? 64L : 32L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                // 0x100 is set only when the flag is off, and it alone opens the notice lookup
                // below, so with the flag on the view model's notices are never read.
                if (lifecycleDisabled) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0L) {
                titleVisibility = lifecycleDisabled ? 0 : 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            lifecycleDisabled = false;
            titleVisibility = 0;
            contentVisibility = 0;
        }
        List items = null;
        long itemsDirty = dirtyFlags & 0x100L;
        int itemsNull;
        if (itemsDirty != 0L) {
            androidx.lifecycle.z_2 errorMessage;
            // A null view model yields no notices object, yet d0 is still called with slot 0 and
            // that null before items is read through d().
            if (viewModel != null) {
                errorMessage = viewModel.getNotices();
            } else {
                errorMessage = null;
            }
            d0(0, errorMessage);
            if (errorMessage != null) {
                items = (List) errorMessage.d();
            }
            // 0x1000 marks a missing list and 0x800 a present one, which the size test below
            // requires.
            if (items == null) {
                itemsNull = 1;
            } else {
                itemsNull = 0;
            }
            if (itemsDirty != 0L) {
                if (itemsNull != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            itemsNull = 0;
        }
        // Show the list view when there are no items
        int showList = (dirtyFlags & 0x800L) != 0L && (items != null ? items.size() : 0) == 0 ? 1 : 0;
        // A null list also counts as empty, and without 0x100 (flag on) showList is 0.
        if ((0x100L & dirtyFlags) != 0L) {
            if (itemsNull != 0) {
                showList = 1;
            }
        } else {
            showList = 0;
        }
        long visibilityDirty = dirtyFlags & 0x7L;
        // textView is VISIBLE only with the flag off and a null or empty list. For example, 0
        // notices gives showList 1 and visibility 0, while 3 notices gives showList 0 and
        // visibility 8 (GONE).
        if (visibilityDirty != 0L) {
            if (!lifecycleDisabled) {
                showList = 0;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= showList != 0 ? 1024L : 512L;
            }
            if (showList == 0) {
                listVisibility = 8;
            }
        }
        if ((0x7L & dirtyFlags) != 0L) {
            this.textView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            this.recyclerBootMessage.setVisibility(titleVisibility);
            this.container.setVisibility(contentVisibility);
        }
    }
    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the mask to 0x4 alone, the bit the title and container writes require, so they are
     * written on the first J after binding and on each later full rebind.
     */
    @Override
    public final void R() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.W();
    }
    /**
     * Only local field 0, the notices object passed to d0 in J, is handled. Field id 0 sets 0x1,
     * which lies inside J's 0x7 mask, so list visibility is recomputed on the next J; any other id
     * returns false and marks nothing.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.C_2 errorMessage = (androidx.lifecycle.C_2) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}

/*
 * Binds a RemoteEditViewModel into a list page made of two included child bindings, a recycler
 * view, a button and a toolbar. setViewModel and the change callbacks in U set bits in
 * mDirtyFlags. J takes and clears those bits and hands the view model's items and span-count
 * holders to d0 under ids 1 and 3, the ids U handles. It then pushes the first three items, the
 * span count and a more-items visibility into the views. R, O and a0 also call the same method on
 * both child bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppUtils;
import app.remote.RemoteEditViewModel;
import app.remote.model.RemoteItem;

import java.util.List;

public final class RemoteListBinding extends ListPageBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * The dirty bits are 0x1 for the top include, 0x2 for the items holder, 0x4 for the
     * description include, 0x8 for the span-count holder, 0x10 for the view model and 0x20 for the
     * full refresh from R.
     */
    public long mDirtyFlags;

    static {
        // Registers the two included layouts named in the array under parent index 1, placed at
        // view indexes 3 and 4.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setArrays(1,
                new String[] {"ux_view_remote_top", "ux_view_description_under_image"},
                new int[] {3, 4},
                new int[] {2131558906, 2131558868});

        viewIds = new SparseIntArray();
        viewIds.put(2131363660, 5);
        viewIds.put(2131363266, 6);
        viewIds.put(2131362394, 7);
    }

    public RemoteListBinding(Object component, View view,
            IconLabelBinding uxViewRemoteTop,
            RecyclerView itemsListView,
            AbstractMultiIconBinding uxViewDescriptionUnderImage,
            Button itemActionButton, Toolbar toolbar) {
        super(component, view, uxViewRemoteTop, itemsListView, uxViewDescriptionUnderImage, itemActionButton, toolbar);
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigning 0x20 makes the next J also set the header icon and label, which only that
            // bit triggers.
            mDirtyFlags = 0x20L;
        }
        itemsView.R();
        headerView.R();
        W();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        // Pending work in either child counts as pending for this binding.
        if (itemsView.O())
            return true;
        if (headerView.O())
            return true;
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        switch (variableId) {
            case 160:
                setViewModel((RemoteEditViewModel) value);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(RemoteEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        G(160);
        W();
    }

    @Override
    public final void a0(t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        itemsView.a0(lifecycleOwner);
        headerView.a0(lifecycleOwner);
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object any) {
        // localFieldId selects which watched object reported; a change counts only for fieldId 0,
        // and each case sets its own dirty bit.
        switch (localFieldId) {
            case 0 : {
                IconLabelBinding remoteTop = (IconLabelBinding) any;
                return onChangeRemoteTopState(fieldId);
            }
            case 1 : {
                C_2 remote = (C_2) any;
                return onChangeRemoteState(fieldId);
            }
            case 2 : {
                AbstractMultiIconBinding description = (AbstractMultiIconBinding) any;
                return onChangeDescriptionState(fieldId);
            }
            case 3 : {
                C_2 spanCount = (C_2) any;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeRemoteTopState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDescriptionState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeRemoteState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoteEditViewModel viewModel = this.viewModel;
        boolean hasMoreItems = false;
        // 0x3a combines items (0x2), span count (0x8), view model (0x10) and full refresh (0x20),
        // every input the list data depends on.
        long modelFlags = dirtyFlags & 0x3aL;
        RemoteItem firstItem;
        RemoteItem secondItem;
        RemoteItem thirdItem;
        Integer spanCount;

        if (modelFlags != 0) {
            z_2 remoteRemote;
            z_2 spanCountRemote;
            if (viewModel != null) {
                remoteRemote = viewModel.getItems();
                spanCountRemote = viewModel.getSpanCount();
            } else {
                spanCountRemote = null;
                remoteRemote = null;
            }
            // Ids 1 and 3 are the localFieldId values handled by U, so later changes from these
            // holders come back as bits 0x2 and 0x8.
            d0(1, remoteRemote);
            d0(3, spanCountRemote);

            List remote;
            if (remoteRemote != null) {
                remote = (List) remoteRemote.d();
            } else {
                remote = null;
            }
            if (spanCountRemote != null) {
                spanCount = (Integer) spanCountRemote.d();
            } else {
                spanCount = null;
            }
            // Items are read only when the items, view model or refresh bit is set. For a
            // span-count-only change they stay null, but the icon setters below are skipped as
            // well.
            if (((dirtyFlags & 0x32L) != 0) && remote != null) {
                secondItem = (RemoteItem) x_2.N(1, remote);
                thirdItem = (RemoteItem) x_2.N(2, remote);
                firstItem = (RemoteItem) x_2.N(0, remote);
            } else {
                firstItem = null;
                secondItem = null;
                thirdItem = null;
            }

            // A null list counts as size 0. With five items and x_2.X(spanCount) giving 3,
            // hasMoreItems is true; with three items it stays false.
            if ((remote != null ? remote.size() : 0) > x_2.X(spanCount)) {
                hasMoreItems = true;
            }
        } else {
            firstItem = null;
            secondItem = null;
            thirdItem = null;
            spanCount = null;
        }
        // The header icon and label come from fixed resources, so they are set only on the full
        // refresh from R.
        if ((dirtyFlags & 0x20L) != 0) {
            headerView.setIconDrawable(AppUtils.getDrawableCompat(h.getContext(), 2131231494));
            headerView.setLabelText(h.getResources().getString(2131888171));
        }

        if (modelFlags != 0) {
            AppUtils.setVisible(itemsRecyclerView, hasMoreItems);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            itemsView.setIconOne(firstItem);
            itemsView.setIconTwo(secondItem);

            itemsView.setIconThree(thirdItem);
        }
        // A span-count-only pass (dirtyFlags 0x8) skips the icon setters but still updates the
        // badge, since 0x38 includes 0x8.
        if ((dirtyFlags & 0x38L) != 0) {
            itemsView.setBadgeResId(spanCount);
        }
        // Both children are called on every pass, whatever bits were set.
        itemsView.K();
        headerView.K();

    }
}

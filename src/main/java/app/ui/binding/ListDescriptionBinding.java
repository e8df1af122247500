/*
 * Concrete binding for an edit screen with an included icon-and-label header, a list, a button and
 * a toolbar, tied to a HomeEditViewModel. J reads the model's items live data, picks one of two
 * label strings from its Boolean value and writes that label and a fixed icon into the header. The
 * button gets changeListener, whose onClick posts a OneShotEvent to the model's event live data.
 * Flag bits: 1 for a live-data change, 2 for a header change, 4 for setViewModel and 8 from R.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.common.UnitValue;
import app.home.edit.HomeEditViewModel;
import app.ui.callback.ClickListener;
import app.ui.callback.OnClickCallback;

public final class ListDescriptionBinding extends RecyclerToolbarBinding5 implements OnClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener changeListener;
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2 includes the description layout into slot 3, which the constructor casts to
        // IconLabelBinding.
        sIncludes.setArrays(2, new String[]{"ux_view_description_under_image"},
            new int[]{3}, new int[]{R.layout.ux_view_description_under_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.markerContainer, 4);
        sViewsWithIds.put(R.id.body, 5);
    }

    public ListDescriptionBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 6, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and shared with the chained constructor.
    private ListDescriptionBinding(View root, Object[] bindings) {
        super(null, root,
            (IconLabelBinding) bindings[3],
            (RecyclerView) bindings[5],
            (Button) bindings[1],
            (Toolbar) bindings[4]);
        dirtyFlags = -1;

        if (iconLabel != null) {
            iconLabel.m = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        button.setTag(null);
        b0(root);
        // Assigned before R; J's bit-8 branch sets it as the button's click listener.
        changeListener = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        HomeEditViewModel viewModel = mViewModel;
        String label = null;

        // Mask 13 is bits 1, 4 and 8: a live-data change, a new model or R. A header change (bit
        // 2) alone does not reach this branch.
        if ((dirty & 13) != 0) {
            // With no model the live data is null, and it is still passed to d0 under local id 0,
            // the id that U routes to onViewModelLiveDataChanged.
            androidx.lifecycle.z_2 liveData = viewModel != null ? viewModel.getItemsLiveData() : null;
            d0(0, liveData);
            // The result of Y on the live data's Boolean, or on null when there is none, chooses
            // the label: true takes the first string id, false the second.
            boolean enabled = androidx.databinding.x_2.Y(liveData != null ? (Boolean) liveData.d() : null);
            if ((dirty & 13) != 0) {
                dirty |= enabled ? 32L : 16L;
            }
            label = h.getResources().getString(enabled ? 2131888500 : 2131888501);
        }

        // After the constructor, only R sets bit 8, so the icon and the button listener are
        // written once per R.
        if ((dirty & 8) != 0) {
            iconLabel.setIconDrawable(AppUtils.getDrawableCompat(h.getContext(), 2131231495));
            AppUtils.setClickListener(button, changeListener);
        }

        if ((dirty & 13) != 0) {
            iconLabel.setLabelText(label);
        }

        // Called at the end of every pass, whatever bits were set.
        iconLabel.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own pending, the header binding's answer decides.
        return iconLabel.O();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigned, not OR-ed. Bit 8 is part of mask 13, so R also recomputes the label.
            dirtyFlags = 8;
        }
        iconLabel.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.C_2 observable = (androidx.lifecycle.C_2) object;
                return onViewModelLiveDataChanged(fieldId);
            case 1:
                return onHeaderBarChange((IconLabelBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onViewModelLiveDataChanged(int fieldId) {
        // Only field id 0 marks bit 1; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderBarChange(IconLabelBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int viewId) {
        HomeEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // With no model set, the click does nothing.
            viewModel.getEventLiveData().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 owner) {
        super.a0(owner);
        iconLabel.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        if (160 == variableId) {
            setViewModel((HomeEditViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HomeEditViewModel viewModel) {
        // Stored before bit 4 is set, so the J pass that bit leads to reads the new model.
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        G(160);
        W();
    }
}

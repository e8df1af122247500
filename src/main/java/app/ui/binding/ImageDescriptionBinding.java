package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.callback.ClickCallback;
import app.callback.OnClickListener;
import app.homeedit.HomeEditViewModel;
import app.layout.LayoutIncludes;
import app.unit.UnitValue;

/**
 * Binds a toolbar, a list, a bottom button and an included icon-label body. Tapping the button
 * posts a one-shot event to the plan view model.
 */
public final class ImageDescriptionBinding extends ToolbarListBinding4 implements ClickCallback {
    public static final LayoutIncludes INCLUDES;
    static {
        INCLUDES = new LayoutIncludes(6);
        // Index 2 carries one included layout, stored at slot 3 of the bindings array.
        INCLUDES.setIncludes(2, 
            new String[] {"ux_view_description_under_image"},
            new int[] {3},
            new int[] {2131558868});
    }
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363660, 4);
        VIEWS_WITH_IDS.put(2131362466, 5);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback4;

    public ImageDescriptionBinding(View root) {
        this(root, ViewDataBinding.T(root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ImageDescriptionBinding(View root, Object[] bindings) {
        super(null, root, (IconLabelBinding) bindings[3],
            (RecyclerView) bindings[5],
            (Button) bindings[1],
            (Toolbar) bindings[4]
            );
        ViewDataBinding included = this.iconLabel;
        // Makes this binding the include's container. The null check covers an empty include slot.
        if (included != null) {
            included.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Source id 1 tags this listener. internalCallbackOnClick ignores the id because this is
        // the only listener.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests. Bits 0x1 and 0x2 are recorded but
                // redraw nothing.
                mDirtyFlags = 4L;
        }
        this.iconLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.iconLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (160 == variableId) {
                setPlanViewModel((HomeEditViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setPlanViewModel(HomeEditViewModel PlanViewModel) {
        this.planViewModel = PlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iconLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only a whole-object change (fieldId 0) on local field 0 marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Icon, text and listener are fixed values, so they are set only on a full rebind. A new
        // view model does not redo them.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.iconLabel.setIconDrawable(AppUtils.getDrawable(mRoot.getContext(), 2131231495));
            this.iconLabel.setLabelText(mRoot.getResources().getString(2131887236));
            AppUtils.setOnClick(this.button, mCallback4);
        }

        this.iconLabel.executeBindingsInternal();
    }

    @Override
    public final void internalCallbackOnClick(int sourceId) {
        // The model is read at click time, so a model set after binding is still used. With no
        // model the click does nothing.
        HomeEditViewModel planViewModel = this.planViewModel;
        if (planViewModel != null) {
            planViewModel.getSecondaryData().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }
}

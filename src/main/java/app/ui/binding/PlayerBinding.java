package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.welvara.ccs.zalvono.screen.viewer.view.CustomSubsamplingScaleImageView;

import app.zalvono.events.ModelItem;

/**
 * Binding with one included controller layout and three id-mapped views. It binds nothing itself
 * beyond forwarding to the include.
 */
public final class PlayerBinding extends BindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public PlayerBinding(
            Object bindingComponent,
            View root,
            AppBarLayout processLayout,
            CustomSubsamplingScaleImageView frontImage,
            ConstraintBinding2 rearImage,
            Toolbar emptyView
    ) {
        super(
                bindingComponent,
                root,
                processLayout,
                frontImage,
                rearImage,
                emptyView
        );
    }

    public long dirtyFlags;

    static {
        // Five slots: root at 0, the include at 1 and three id-mapped views at 2 to 4.
        includes = new ViewDataBinding.IncludedLayouts(1 + 4);
        includes.setArrays(
                0,
                new String[]{
                        "ux_fragment_zalvono_image_player_controller"
                },
                new int[]{
                        1
                },
                new int[]{
                        2131558566
                }
        );

        viewIdMap = new SparseIntArray();

        viewIdMap.put(2131361955, 2);
        viewIdMap.put(2131363660, 3);
        viewIdMap.put(2131362088, 4);
    }

    @Override
    public final void executeBindings() {
        // No views here depend on variables. The pass only clears flags and runs the include.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        landmarkPanel.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending while either this binding or its include has work queued.
        if (landmarkPanel.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. The include is invalidated as well.
            dirtyFlags = 4;
        }
        landmarkPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0 is observed. A changeType of 0 sets bit 0.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ConstraintBinding2 binding = (ConstraintBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's LiveData observation follows the same lifecycle.
        landmarkPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 160 is reported as handled. Every other id returns false.
        if (160 == variableId) {
            ModelItem viewModel = (ModelItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

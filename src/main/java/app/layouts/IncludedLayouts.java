package app.layouts;

import androidx.databinding.ViewDataBinding;

/**
 * The layouts included in a binding layout, under the name this package's binding classes use (see
 * ViewDataBinding.IncludedLayouts).
 */
public class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}

package layout;

import androidx.databinding.ViewDataBinding;

/**
 * The layouts included in a binding layout, under the name this package's binding classes use (see
 * ViewDataBinding.IncludedLayouts).
 */
public class LayoutIncludes extends ViewDataBinding.IncludedLayouts {
    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
    }
}

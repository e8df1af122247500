package layout;

import androidx.databinding.ViewDataBinding;

/**
 * The layouts included in a binding layout, under the name this package's binding classes use (see
 * ViewDataBinding.IncludedLayouts).
 */
public class IncludeTable extends ViewDataBinding.IncludedLayouts {
    public IncludeTable(int bindingCount) {
        super(bindingCount);
    }
}

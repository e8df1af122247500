// Stand-in: androidx.databinding:databinding-runtime's DataBindingUtil under the shrunk name f_2, whose
// inflate is a(...). See DataBindingUtil.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class f_2 {
    private f_2() {
    }

    /** DataBindingUtil.inflate */
    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}

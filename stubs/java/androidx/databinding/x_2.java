// Stand-in: androidx.databinding:databinding-runtime's ViewDataBinding under the shrunk name x_2 that most
// binding classes extend; it adds nothing (the work is in ViewDataBinding). The static helpers that the code
// calls through this name are declared here again, so that Kotlin reaches them too.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class x_2 extends ViewDataBinding {

    public static final int q = ViewDataBinding.q;

    protected x_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** mapBindings */
    public static Object[] T(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.T(root, numBindings, includes, viewsWithIds);
    }

    /** inflate */
    public static ViewDataBinding Q(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.Q(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** getColorFromResource */
    public static int M(View view, int resourceId) {
        return ViewDataBinding.M(view, resourceId);
    }

    /** getFromList */
    public static Object N(int index, List<?> list) {
        return ViewDataBinding.N(index, list);
    }

    /** safeUnbox(Boolean) */
    public static boolean Y(Boolean boxed) {
        return ViewDataBinding.Y(boxed);
    }

    /** safeUnbox(Integer) */
    public static int X(Integer boxed) {
        return ViewDataBinding.X(boxed);
    }

    /** setBindingInverseListener */
    public static void Z(ViewDataBinding binder, Object oldListener, Object newListener) {
        ViewDataBinding.Z(binder, oldListener, newListener);
    }
}

// Stand-in: androidx.databinding:databinding-runtime's ViewDataBinding (not served). The code calls the same
// class under its shrunk name x_2 too; all the work is in x_2 (see there), which this one extends. The static
// helpers are declared here again so that both names reach them from Java and Kotlin.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ViewDataBinding extends x_2 {

    public static final int SDK_INT = x_2.SDK_INT;
    public static final int q = x_2.q;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    public static Object[] T(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return x_2.T(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, IncludedLayouts includes,
                                       SparseIntArray viewsWithIds) {
        return x_2.T(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return x_2.T(root, numBindings, includes, viewsWithIds);
    }

    public static x_2 Q(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return x_2.Q(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return x_2.getColorFromResource(view, resourceId);
    }

    public static Object N(int index, List<?> list) {
        return x_2.N(index, list);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return x_2.safeUnbox(boxed);
    }

    public static int safeUnbox(Integer boxed) {
        return x_2.safeUnbox(boxed);
    }

    public static long safeUnbox(Long boxed) {
        return x_2.safeUnbox(boxed);
    }

    public static float safeUnbox(Float boxed) {
        return x_2.safeUnbox(boxed);
    }

    public static double safeUnbox(Double boxed) {
        return x_2.safeUnbox(boxed);
    }

    public static short safeUnbox(Short boxed) {
        return x_2.safeUnbox(boxed);
    }

    public static byte safeUnbox(Byte boxed) {
        return x_2.safeUnbox(boxed);
    }

    public static char safeUnbox(Character boxed) {
        return x_2.safeUnbox(boxed);
    }

    /**
     * The layouts included in a binding layout: for the view at index i, the names, binding indexes and
     * layout ids of the binding layouts it includes. The code fills it under several method names.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        public void setArrays(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        public void addIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        /** setIncludes */
        public void l(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}

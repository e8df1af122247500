package S6;

import androidx.databinding.ViewDataBinding;

/**
 * The layouts a binding includes, per included-layout group: for each group index, the layout
 * names, the view indexes they take and their layout ids, as l() sets them (a, b and c are those
 * three tables). It is the bindings' IncludedLayouts, so it is handed to the view mapping as is.
 */
public final class r_2 extends ViewDataBinding.IncludedLayouts {
    public final String[][] a;
    public final int[][] b;
    public final int[][] c;

    public r_2(int groups) {
        super(groups);
        this.a = layouts;
        this.b = indexes;
        this.c = layoutIds;
    }

    @Override
    public void l(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}

package S6;

/**
 * The layouts a binding includes, per included-layout group: for each group index, the layout
 * names, the view indexes they take and their layout ids, as l() sets them.
 */
public final class r_2 {
    public final String[][] a;
    public final int[][] b;
    public final int[][] c;

    public r_2(int groups) {
        this.a = new String[groups][];
        this.b = new int[groups][];
        this.c = new int[groups][];
    }

    public void l(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.a[index] = layouts;
        this.b[index] = indexes;
        this.c[index] = layoutIds;
    }
}

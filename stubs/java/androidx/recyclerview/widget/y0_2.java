// Stand-in: androidx.recyclerview's RecyclerView.ViewHolder under the shrunk name y0_2 that the code extends;
// d() is its adapter position. The work is the served ViewHolder's.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class y0_2 extends RecyclerView.ViewHolder {
    public y0_2(View itemView) {
        super(itemView);
    }

    /** The row's view (itemView) under the shrunk name a. */
    public final View getA() {
        return itemView;
    }

    /** The holder's position in its adapter (NO_POSITION while it has none). */
    public int d() {
        return getBindingAdapterPosition();
    }
}

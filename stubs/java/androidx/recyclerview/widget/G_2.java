// Stand-in: androidx.recyclerview's ItemTouchHelper under the shrunk name G_2 (i attaches it to a
// RecyclerView); the work is the served ItemTouchHelper's.
package androidx.recyclerview.widget;

public class G_2 extends ItemTouchHelper {
    public G_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    /** attachToRecyclerView */
    public void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /** startDrag */
    public void t(RecyclerView.ViewHolder viewHolder) {
        startDrag(viewHolder);
    }
}

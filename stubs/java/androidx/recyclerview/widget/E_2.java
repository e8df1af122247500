// Stand-in: androidx.recyclerview's ItemTouchHelper.Callback under the shrunk name E_2, with the shrunk hook
// names the code overrides (i onMove, a canDropOver, b chooseDropTarget, j onSelectedChanged, k onSwiped,
// h drawing the dragged item). Items are dragged in every direction; none is swiped.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public abstract class E_2 extends ItemTouchHelper.Callback {

    /** onMove */
    public abstract boolean i(RecyclerView recyclerView, y0_2 viewHolder, y0_2 target);

    /** canDropOver */
    public boolean a(RecyclerView recyclerView, y0_2 current, y0_2 target) {
        return super.canDropOver(recyclerView, current, target);
    }

    /** chooseDropTarget */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public y0_2 b(y0_2 selected, List<y0_2> dropTargets, int curX, int curY) {
        return (y0_2) super.chooseDropTarget(selected, (List) dropTargets, curX, curY);
    }

    /** onSelectedChanged */
    public void j(y0_2 viewHolder, int actionState) {
    }

    /** onSwiped */
    public void k(y0_2 viewHolder) {
    }

    /** draws the dragged item moved by dy */
    public void h(Canvas c, RecyclerView recyclerView, y0_2 target, float dy) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return i(recyclerView, (y0_2) viewHolder, (y0_2) target);
    }

    @Override
    public final boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return a(recyclerView, (y0_2) current, (y0_2) target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets,
                                                          int curX, int curY) {
        List<y0_2> targets = new ArrayList<>();
        for (RecyclerView.ViewHolder holder : dropTargets) {
            targets.add((y0_2) holder);
        }
        return b((y0_2) selected, targets, curX, curY);
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        j((y0_2) viewHolder, actionState);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        k((y0_2) viewHolder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        h(c, recyclerView, (y0_2) viewHolder, dY);
    }
}

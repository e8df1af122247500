// Stand-in: androidx.recyclerview's RecyclerView.ItemDecoration under the shrunk name d0_2, with the shrunk
// hook names the code overrides (f getItemOffsets, g onDraw, h onDrawOver).
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public abstract class d0_2 extends RecyclerView.ItemDecoration {

    /** getItemOffsets */
    public void f(Rect outRect, View view, RecyclerView parent, v0_2 state) {
        outRect.set(0, 0, 0, 0);
    }

    /** onDraw */
    public void g(Canvas c, RecyclerView parent, v0_2 state) {
    }

    /** onDrawOver */
    public void h(Canvas c, RecyclerView parent, v0_2 state) {
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        f(outRect, view, parent, new v0_2(state));
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        g(c, parent, new v0_2(state));
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        h(c, parent, new v0_2(state));
    }
}

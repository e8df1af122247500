// Stand-in: androidx.recyclerview's RecyclerView.OnItemTouchListener under the shrunk name k0_2, with the shrunk
// hook names the code implements (b onTouchEvent, c onInterceptTouchEvent, e onRequestDisallowInterceptTouchEvent).
package androidx.recyclerview.widget;

import android.view.MotionEvent;

public interface k0_2 extends RecyclerView.OnItemTouchListener {
    /** onTouchEvent */
    void b(MotionEvent event);

    /** onInterceptTouchEvent */
    boolean c(MotionEvent event);

    /** onRequestDisallowInterceptTouchEvent */
    void e(boolean disallowIntercept);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return c(event);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        b(event);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        e(disallowIntercept);
    }
}

package ib;

import android.view.MotionEvent;

/** Told of a touch event, and of the two moments i() and k(). */
public interface a_2 {
    void a(MotionEvent event);

    void i();

    void k();
}

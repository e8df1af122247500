/*
 * Touch listener that consumes every event. onTouch returns true whatever kind is, so the view's
 * own touch handling, such as click detection, never sees the event, and kind changes nothing.
 */
package app.main2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
        return true;
    }
}

package listener;

import android.graphics.Bitmap;

/**
 * Told by the surround-view renderer what happens to its tiles. The views implement the move
 * callbacks; the renderer reports through the event names below, which hand on to them.
 */
public interface BoardListener {
    void onMovedToPrevious(int index);

    void onMovedToNext(int index);

    void onMoveModeReset();

    void onMoveModeChanged(int mode);

    void onBitmapCaptured(Bitmap bitmap);

    void onLoaded();

    /** A move was undone at the edge: the ring stays on the same tile. */
    default void onEdgeReached() {
        onMoveModeReset();
    }

    /** A drag brought another tile to the centre. */
    default void onIndexChanged(int index) {
        onMovedToNext(index);
    }

    /** A fling finished on another tile. */
    default void onIndexSettled(int index) {
        onMovedToNext(index);
    }

    default void onMoveStateChanged(int state) {
        onMoveModeChanged(state);
    }

    default void onFrameCaptured(Bitmap bitmap) {
        onBitmapCaptured(bitmap);
    }

    default void onReady() {
        onLoaded();
    }
}

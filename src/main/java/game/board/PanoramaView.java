/*
 * Shows panoramas in a GLSurfaceView backed by a BoardRenderer in mode 0, requesting GLES 2 and
 * the EglConfigChooser. Touch events become rotation, horizontal scrolling or pinch zoom on the
 * renderer. Renderer callbacks are forwarded to an optional PanoramaListener. touchMode is state
 * shared between the two paths: renderer callbacks set it, and onTouch reads it to choose between
 * rotating and scrolling. Changes to the renderer's tiles or indices are made while holding the
 * renderer's monitor.
 */
package game.board;

import listener.BoardListener;
import listener.PanoramaListener;
import panorama.PanoramaSource;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;

public final class PanoramaView extends GLSurfaceView implements View.OnTouchListener, BoardListener {
    /**
     * May be null; every forwarding method checks it before calling.
     */
    public PanoramaListener listener;
    public final BoardRenderer renderer;
    /**
     * Values from the previous touch event, overwritten at the end of every onTouch; lastSpacing
     * is 0 unless that event had exactly two pointers.
     */
    public float lastSpacing;
    public float lastTouchX;
    public float lastTouchY;
    /**
     * True from a down or pointer-down until an up or pointer-up; moves are ignored while false.
     */
    public boolean dragging = false;
    /**
     * 1 makes one-finger drags rotate, 2 or 3 makes them scroll, and any other value makes them do
     * nothing.
     */
    public int touchMode = 1;
    public PanoramaView(Context context, PanoramaSource itemDirector, PanoramaListener listener) {
        super(context);
        this.listener = listener;
        // GLSurfaceView requires the client version and config chooser to be set before
        // setRenderer, which starts the GL thread.
        setEGLContextClientVersion(2);
        setEGLConfigChooser(new EglConfigChooser());
        BoardRenderer renderer = new BoardRenderer(context, itemDirector, this, 0);
        this.renderer = renderer;
        setRenderer(renderer);
        setOnTouchListener(this);
    }
    @Override
    public void onMovedToPrevious(int offset) {
        // Once a move to another tile has finished, drags go back to rotating.
        touchMode = 1;
        PanoramaListener panoramaListener = this.listener;
        if (panoramaListener != null) {
            panoramaListener.onCurrentChanged(offset);
        }
    }

    @Override
    public void onMovedToNext(int offset) {
        touchMode = 1;
        PanoramaListener panoramaListener = this.listener;
        if (panoramaListener != null) {
            panoramaListener.onCurrentChanged(offset);
        }
    }

    @Override
    public void onMoveModeReset() {
        touchMode = 1;
    }

    @Override
    public void onMoveModeChanged(int mode) {
        this.touchMode = mode;
    }

    @Override
    public void onBitmapCaptured(Bitmap bitmap) {
        PanoramaListener panoramaListener = this.listener;
        if (panoramaListener != null) {
            panoramaListener.onBitmapCaptured(bitmap);
        }
    }

    @Override
    public void onLoaded() {
        PanoramaListener panoramaListener = this.listener;
        if (panoramaListener != null) {
            panoramaListener.onLoaded();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float spacing = 0.0f;
        // Masking strips the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // compare equal for any pointer.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        int pointerCount = event.getPointerCount();
        float x = event.getX();
        float y = event.getY();

        if (pointerCount == 2) {
            float x1 = event.getX(0);
            float y1 = event.getY(0);
            // Distance between the first two pointers; for example, (0,0) and (30,40) give 50.
            spacing = (float) Math.sqrt(Math.pow((double) x1 - event.getX(1), 2.0) + Math.pow((double) y1 - event.getY(1), 2.0));
        }

        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                dragging = false;
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (dragging) {
                    if (pointerCount == 1) {
                        // 0.28125 degrees per pixel, so a 32-pixel drag becomes 9 degrees, or
                        // about 0.157 radians.
                        float angleX = (float) Math.toRadians((x - lastTouchX) * 0.28125f);
                        float angleY = (float) Math.toRadians((y - lastTouchY) * 0.28125f);
                        // Ignore moves shorter than one pixel on both axes
                        if (!(Math.abs(y - lastTouchY) < 1.0f) || !(Math.abs(x - lastTouchX) < 1.0f)) {
                            BoardRenderer boardRenderer = renderer;
                            int mode = touchMode;
                            if (mode == 2 || mode == 3) {
                                // ceil rounds toward positive infinity, so a dx of -2.5 scrolls by
                                // -2 and a dx of 0.2 scrolls by 1.
                                boardRenderer.scrollBy((int) Math.ceil(x - lastTouchX));
                            } else if (mode == 1) {
                                // The vertical angle is passed first and the horizontal angle
                                // second.
                                boardRenderer.touchMove(angleY, angleX);
                            }
                        }
                    } else if (pointerCount == 2) {
                        BoardRenderer boardRenderer = renderer;
                        // Spreading the fingers gives a negative delta. Spacing going from 100 to
                        // 132 gives -9, which SphereRenderer.zoom adds to the field of view,
                        // narrowing it.
                        float zoomDelta = (lastSpacing - spacing) * 0.28125f;
                        synchronized (boardRenderer) {
                            ((SphereRenderer[]) boardRenderer.tiles)[boardRenderer.currentIndex].zoom(zoomDelta);
                            int moveState = boardRenderer.moveState;
                            // While a move is in progress (state 2 or 3), the neighbour being
                            // moved to is zoomed by the same amount so both tiles match.
                            if (moveState == 2) {
                                ((SphereRenderer[]) boardRenderer.tiles)[boardRenderer.previousIndex].zoom(zoomDelta);
                            } else if (moveState == 3) {
                                ((SphereRenderer[]) boardRenderer.tiles)[boardRenderer.nextIndex].zoom(zoomDelta);
                            }
                        }
                    }
                }
            } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
                dragging = true;
            } else if (action == MotionEvent.ACTION_POINTER_UP) {
                dragging = false;
            }
        } else {
            dragging = true;
        }
        // Stored on every event, including down, so the first move measures its delta from the
        // touch-down point.
        this.lastTouchX = x;
        this.lastTouchY = y;
        this.lastSpacing = spacing;
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    /**
     * offset must be a valid index into the tiles array. Under the lock, the renderer switches
     * tiles, resets the new tile's camera, relinks its neighbours, and applies zero scroll and
     * rotation. The listener is notified after the lock is released.
     */
    public void setCurrent(int offset) {
        BoardRenderer boardRenderer = renderer;
        synchronized (boardRenderer) {
            boardRenderer.currentIndex = offset;
            ((SphereRenderer[]) boardRenderer.tiles)[offset].resetView();
            boardRenderer.linkNeighbors();
            boardRenderer.scrollBy(0);
            boardRenderer.touchMove(0.0f, 0.0f);
        }
        PanoramaListener panoramaListener = this.listener;
        if (panoramaListener != null) {
            panoramaListener.onCurrentChanged(offset);
        }
    }

    public void setListener(PanoramaListener listener) {
        this.listener = listener;
    }

    public void setSyncAngleMode(boolean enabled) {
        BoardRenderer boardRenderer = renderer;
        // Only sets the renderer's animate flag; the renderer decides what that flag does.
        boardRenderer.animate = enabled;
    }
}

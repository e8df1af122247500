package androidx.appcompat.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.selberia.mlvideoplayer.utils.ZoomableTextureView;

import gesture.ScaleGestureListener;

/**
 * The touch listener of a ZoomableTextureView (e): a pinch zooms it (through ScaleGestureListener kind 3),
 * one finger pans the zoomed picture inside its bounds. Touch mode 0 is idle, 1 dragging, 2 zooming.
 */
public final class y0_2 implements View.OnTouchListener {
    public final Object e;

    public y0_2(Object view) {
        this.e = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ZoomableTextureView view = (ZoomableTextureView) e;
        if (!view.loadCompleted) {
            return false;
        }
        if (view.scaleDetector == null) {
            view.scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureListener(3, this));
        }
        if (view.matrixValues == null) {
            view.matrixValues = new float[9];
        }
        view.scaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.lastPoint.set(x, y);
                view.startPoint.set(x, y);
                view.touchMode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (view.touchMode == 1) {
                    float dx = x - view.lastPoint.x;
                    float dy = y - view.lastPoint.y;
                    view.matrix.getValues(view.matrixValues);
                    float tx = view.matrixValues[2];
                    float ty = view.matrixValues[5];
                    // The picture moves only within its translation bounds (0 down to -focusX / -focusY).
                    dx = clamp(tx + dx, -view.focusX, 0f) - tx;
                    dy = clamp(ty + dy, -view.focusY, 0f) - ty;
                    view.matrix.postTranslate(dx, dy);
                    view.lastPoint.set(x, y);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.touchMode = 0;
                break;
            default:
                break;
        }
        view.setTransform(view.matrix);
        view.invalidate();
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}

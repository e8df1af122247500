/*
 * Holds zoom state for a TextureView: a lower zoom limit in scale, an upper one in maxScale, plus
 * public matrix, point, focus and mode fields, with a touch listener that is given this view when
 * constructed. The two setters keep each limit checked against the other. A request outside the
 * allowed range is refused with a warning log and is not clamped. Saved state is a Bundle that
 * wraps the parent's state together with both limits.
 */
package com.selberia.mlvideoplayer.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

import androidx.appcompat.widget.y0_2;

import zoom.OnZoomChangedListener;

/**
 * Touch input is handled by the listener set in the constructor, and zoom limits are kept in scale
 * and maxScale.
 */
public class ZoomableTextureView extends TextureView {
    private static final String TAG = ZoomableTextureView.class.getName();

    public float[] matrixValues;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public float scale = 1f;
    public float currentScale = 1f;
    public int touchMode = 0;
    public final Matrix matrix = new Matrix();
    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    public final PointF lastPoint = new PointF();
    public float maxScale = 5f;

    public float focusX;
    public float focusY;
    public OnZoomChangedListener zoomListener;
    public boolean loadCompleted;

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new y0_2(this));
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            scale = bundle.getFloat("minScale");
            // Only the parent's own inner state may reach super, because View rejects a saved
            // state that is not of its own kind; a state that is not a Bundle is passed through
            // unchanged.
            state = bundle.getParcelable("superState");
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        // These keys must match the ones read back on restore, and the lower limit held in scale
        // is stored under minScale.
        bundle.putFloat("minScale", scale);
        bundle.putFloat("maxScale", maxScale);
        return bundle;
    }

    public void setLoadCompleted(boolean loadCompleted) {
        this.loadCompleted = loadCompleted;
    }

    public void setMinScale(float minZoom) {
        // Only values from 1 to maxScale are accepted. Anything else is logged and leaves scale
        // unchanged.
        if (minZoom < 1 || minZoom > maxScale) {
            Log.w(TAG, "minScale can't be lower than 1 or larger than maxScale(" + maxScale + ")");
        } else {
            scale = minZoom;
        }
    }

    public void setMaxScale(float maxZoom) {
        // Values below 1 or below the current scale are logged and leave maxScale unchanged.
        if (maxZoom < 1 || maxZoom < scale) {
            Log.w(TAG, "maxScale can't be lower than 1 or minScale(" + scale + ")");
        } else {
            maxScale = maxZoom;
        }
    }

    public void setOnZoomChangedListener(OnZoomChangedListener listener) {
        zoomListener = listener;
    }
}

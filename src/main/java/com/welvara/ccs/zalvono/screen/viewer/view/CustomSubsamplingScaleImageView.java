package com.welvara.ccs.zalvono.screen.viewer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.viewer.load.Anim;
import app.viewer.load.ImageGestureListener;

/**
 * Zoomable image view of the image player: an ImageView that keeps its own scale and translation
 * (view px = source px * scale + translation), pans by drag and fling, zooms by pinch, and runs the
 * scale/center animations in {@link Anim}. The bitmap and its rotation come from BitmapLoadTask,
 * tiles from TileLoadTask.
 */
public class CustomSubsamplingScaleImageView extends ImageView {

    private static final String TAG = "CustomSubsamplingScaleImageView";

    /** Accepted rotations in degrees; -1 means "read from EXIF". */
    public static final List<Integer> VALID_ORIENTATIONS = Arrays.asList(0, 90, 180, 270, -1);
    /** Accepted Anim.easing values: 1 ease-out quad, 2 ease-in-out quad. */
    public static final List<Integer> validEasings = Arrays.asList(1, 2);

    public final ReentrantReadWriteLock decoderLock = new ReentrantReadWriteLock(true);
    public Bitmap bitmap;
    public boolean bitmapIsPreview;
    public boolean bitmapIsCached;
    public boolean imageLoadedSent;
    public boolean panEnabled = true;
    public boolean isZooming;
    public Object tapListener;
    public Anim anim;
    public boolean debugEnabled;

    private float maxScale = 2f;
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private PointF vTranslate;
    private int orientation;
    private int sWidth;
    private int sHeight;
    private boolean readySent;
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public CustomSubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public CustomSubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ImageGestureListener(this, 0));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                isZooming = true;
                anim = null;
                return vTranslate != null;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.min(Math.max(maxScale, minScale()), Math.max(minScale(), scale * detector.getScaleFactor()));
                float fx = detector.getFocusX();
                float fy = detector.getFocusY();
                // Keeps the source point under the focus fixed while scaling.
                vTranslate.x = fx - (fx - vTranslate.x) * newScale / scale;
                vTranslate.y = fy - (fy - vTranslate.y) * newScale / scale;
                scale = newScale;
                fitTranslate();
                invalidate();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                isZooming = false;
            }
        });
    }

    /** Writes sRect (in the rotated image) into target as a rect of the unrotated file. */
    public static void mapToDecodeRect(CustomSubsamplingScaleImageView view, Rect sRect, Rect target) {
        int w = view.sWidth;
        int h = view.sHeight;
        switch (view.orientation) {
            case 90:
                target.set(sRect.top, w - sRect.right, sRect.bottom, w - sRect.left);
                break;
            case 180:
                target.set(w - sRect.right, h - sRect.bottom, w - sRect.left, h - sRect.top);
                break;
            case 270:
                target.set(h - sRect.bottom, sRect.left, h - sRect.top, sRect.right);
                break;
            default:
                target.set(sRect);
                break;
        }
    }

    public void debug(String message, Object... args) {
        if (debugEnabled) {
            Log.d(TAG, String.format(Locale.US, message, args));
        }
    }

    public float getScale() {
        return scale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public PointF getTranslation() {
        return vTranslate;
    }

    /** Scale at which the whole image fits inside the padded area. */
    public float minScale() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (sWidth <= 0 || sHeight <= 0 || w <= 0 || h <= 0) {
            return 1f;
        }
        return Math.min(w / (float) sWidth, h / (float) sHeight);
    }

    public boolean isReady() {
        return readySent;
    }

    public boolean isBaseLayerReady() {
        return bitmap != null && !bitmapIsPreview;
    }

    /** Becomes ready once the view is laid out and has an image; sets the initial fit on that. */
    public boolean checkReady() {
        if (sWidth <= 0 && bitmap != null) {
            // A preview taken before the full image sizes the view until onImageLoaded.
            sWidth = bitmap.getWidth();
            sHeight = bitmap.getHeight();
        }
        boolean ready = getWidth() > 0 && getHeight() > 0 && sWidth > 0 && sHeight > 0
                && bitmap != null;
        if (ready && !readySent) {
            readySent = true;
            scale = minScale();
            vTranslate = new PointF();
            fitTranslate();
        }
        return ready;
    }

    /** Back to the initial fit (used when the image page is left): any zoom or pan is dropped. */
    public void resetZoom() {
        anim = null;
        isZooming = false;
        if (vTranslate != null) {
            scale = minScale();
            vTranslate.set(0f, 0f);
            fitTranslate();
            invalidate();
        }
    }

    public void notifyImageLoaded() {
        debug("onImageLoaded");
        invalidate();
    }

    /** Takes ownership of the full decoded bitmap shown with the given rotation. */
    public synchronized void onImageLoaded(Bitmap loaded, int rotation) {
        debug("onImageLoaded");
        if (bitmap != null && bitmap != loaded && !bitmapIsCached) {
            bitmap.recycle();
        }
        orientation = rotation;
        bitmap = loaded;
        bitmapIsPreview = false;
        bitmapIsCached = false;
        boolean rotated = rotation == 90 || rotation == 270;
        sWidth = rotated ? loaded.getHeight() : loaded.getWidth();
        sHeight = rotated ? loaded.getWidth() : loaded.getHeight();
        readySent = false;
        if (checkReady() && !imageLoadedSent) {
            imageLoadedSent = true;
            notifyImageLoaded();
        }
        invalidate();
        requestLayout();
    }

    /** Source point at the middle of the view. */
    public PointF getCenter() {
        if (vTranslate == null) {
            return null;
        }
        return new PointF((getWidth() / 2f - vTranslate.x) / scale, (getHeight() / 2f - vTranslate.y) / scale);
    }

    public PointF sourceToViewCoord(PointF source) {
        if (vTranslate == null || source == null) {
            return null;
        }
        return new PointF(source.x * scale + vTranslate.x, source.y * scale + vTranslate.y);
    }

    /** Centres the image on an axis where it is smaller than the view, else keeps its edges inside. */
    private void fitTranslate() {
        if (vTranslate == null) {
            return;
        }
        vTranslate.x = fitAxis(vTranslate.x, sWidth * scale, getWidth());
        vTranslate.y = fitAxis(vTranslate.y, sHeight * scale, getHeight());
    }

    private static float fitAxis(float t, float content, float view) {
        if (content <= view) {
            return (view - content) / 2f;
        }
        return Math.max(view - content, Math.min(0f, t));
    }

    private static float ease(int easing, float t) {
        if (easing == 1) {
            return t * (2f - t);
        }
        return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        PointF center = vTranslate == null ? null
                : new PointF((oldw / 2f - vTranslate.x) / scale, (oldh / 2f - vTranslate.y) / scale);
        if (center != null) {
            scale = Math.max(minScale(), Math.min(maxScale, scale));
            vTranslate.set(w / 2f - center.x * scale, h / 2f - center.y * scale);
            fitTranslate();
        } else {
            checkReady();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        if (anim != null && !anim.interruptible) {
            return true;
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            handled |= gestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            anim = null;
        } else if (action == MotionEvent.ACTION_MOVE && panEnabled && vTranslate != null
                && event.getPointerCount() == 1 && !isZooming && anim == null) {
            // Drag pans the image by the finger's movement since the last event.
            vTranslate.offset(event.getX() - lastX, event.getY() - lastY);
            fitTranslate();
            invalidate();
            handled = true;
        }
        int lastIndex = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(lastIndex);
        lastY = event.getY(lastIndex);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled() || !checkReady()) {
            super.onDraw(canvas);
            return;
        }
        if (anim != null && anim.centerEnd != null && anim.centerStart != null) {
            long elapsed = System.currentTimeMillis() - anim.time;
            float t = anim.duration <= 0 ? 1f : Math.min(1f, elapsed / (float) anim.duration);
            float e = ease(anim.easing, t);
            scale = anim.scaleStart + (anim.scaleEnd - anim.scaleStart) * e;
            float cx = anim.centerStart.x + (anim.centerEnd.x - anim.centerStart.x) * e;
            float cy = anim.centerStart.y + (anim.centerEnd.y - anim.centerStart.y) * e;
            vTranslate.set(getWidth() / 2f - cx * scale, getHeight() / 2f - cy * scale);
            fitTranslate();
            if (t >= 1f) {
                anim = null;
            } else {
                postInvalidateOnAnimation();
            }
        }
        matrix.reset();
        matrix.postRotate(orientation);
        if (orientation == 90) {
            matrix.postTranslate(bitmap.getHeight(), 0);
        } else if (orientation == 180) {
            matrix.postTranslate(bitmap.getWidth(), bitmap.getHeight());
        } else if (orientation == 270) {
            matrix.postTranslate(0, bitmap.getWidth());
        }
        matrix.postScale(scale, scale);
        matrix.postTranslate(vTranslate.x, vTranslate.y);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    /** Lets go of the shown bitmap (recycled unless it is a cached one) when the screen goes away. */
    public synchronized void release() {
        if (bitmap != null && !bitmapIsCached) {
            bitmap.recycle();
        }
        bitmap = null;
        bitmapIsPreview = false;
        imageLoadedSent = false;
        readySent = false;
        setImageDrawable(null);
    }
}

package com.welvara.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The crop window drawn over an image: a frame the user resizes with a pinch (see
 * gesture.ScaleGestureListener kind 2), kept inside [cropLimits].
 */
class CropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Where the crop window may go: the view's bounds and the largest window at the image's scale. */
    class CropLimits {
        /** The accepted crop window. */
        @JvmField val rect = RectF()
        @JvmField var boundRight = 0
        @JvmField var boundBottom = 0
        @JvmField var maxWidth = Float.MAX_VALUE
        @JvmField var maxHeight = Float.MAX_VALUE
        @JvmField var widthScale = 1f
        @JvmField var heightScale = 1f

        /** The crop window the gesture starts from (a copy the caller may change). */
        fun getCropRect(): RectF? = RectF(rect)
    }

    val cropLimits = CropLimits()

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.WHITE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cropLimits.boundRight = w
        cropLimits.boundBottom = h
        if (cropLimits.rect.isEmpty) cropLimits.rect.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(cropLimits.rect, framePaint)
    }
}
